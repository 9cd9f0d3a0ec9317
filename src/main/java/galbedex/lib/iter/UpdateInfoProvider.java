/*
 * Supplies the upgrade info that AppUpdateHelper reads again on every call.
 */
package galbedex.lib.iter;

import galbedex.lib.entity.UpgradeInfo;

public interface UpdateInfoProvider {
	/**
	 * The newest version on offer, or null.
	 */
	UpgradeInfo getUpdateInfo();
}
