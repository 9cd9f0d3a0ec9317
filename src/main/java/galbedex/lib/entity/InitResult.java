/*
 * Three outcomes: success, or which step of initialisation failed.
 */
package galbedex.lib.entity;

/**
 * Outcome of MKMP's initialisation.
 */
public enum InitResult {
	SUCCESS,
	INIT_DATA_LOAD_FAIL,
	SECURITY_KITS_INIT_FAIL
}
