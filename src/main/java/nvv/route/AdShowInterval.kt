/*
 * Optional per-format display interval values, one nullable Long for each of the five ad formats.
 */
package nvv.route

class AdShowInterval {
    var splash: Long? = null            //开屏广告间隔
    var banner: Long? = null            //横幅广告间隔
    var instl: Long? = null             //插屏广告间隔
    var native: Long? = null            //原生广告间隔
    var rewardVideo: Long? = null       //激励视频间隔
}
