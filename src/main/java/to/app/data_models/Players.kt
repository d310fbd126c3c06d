package to.app.data_models

/**
 * The servers of one post, built from an embed answer.
 */
data class Players(
    val mediaLinkVrf: String,
    val kwikMiddleApiLink: String,
    val playerName: String,
    val playerPackageName: String,
    val playerDlLink: String,
    val playerPackageVersion: Long,
    val playerIcon: String
) {
    val player1: String get() = mediaLinkVrf
    val player2: String get() = kwikMiddleApiLink
}
