/*
 * Pairs each image kind with a size string; BACKDROP and POSTERHOME share one.
 */
package to.app.constants

enum class ImageSize(val value: String)  {
    BACKDROP("-w1280"),
    POSTER("-w400"),
    POSTERHOME("-w1280")
}
