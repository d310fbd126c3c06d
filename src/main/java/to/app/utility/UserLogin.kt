/*
 * Declares UserLogin, an empty final class with only Kotlin's implicit no-argument constructor.
 */
package to.app.utility

class UserLogin
{
}
