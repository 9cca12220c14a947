/*
 * Holds one app update's version codes, texts, force flag and download link.
 */
package taldevik.update

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val minVersionCode: Int,
    val forceUpdate: Boolean,
    val updateTitle: String,
    val updateMessage: String,
    val downloadUrl: String
)
