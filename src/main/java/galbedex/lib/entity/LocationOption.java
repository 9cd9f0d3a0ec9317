package galbedex.lib.entity;

/**
 * Options of the location client, handed out by MKMP.getLocationOption(); no option is read yet.
 */
public class LocationOption {
}
