package o

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class RandomKeyCallback : Aes256KeyProvider {

    // The key is the first and last 16 characters of the hashed seed; an empty seed is replaced by 10 random characters
    @Throws(NoSuchAlgorithmException::class)
    override fun digest(authorization: String, callback: Function2<in HybridResult, in String, Unit>) {
        val keyRandom = HashUtils.sha256(if (authorization.isEmpty()) {
            val char = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            val random = SecureRandom().asKotlinRandom()
            List(10) { char.random(random) }.joinToString("")
        } else {
            authorization
        })

        val ivTemp = keyRandom.substring(0, 16)
        val keyTemp = keyRandom.substring(keyRandom.length - 16, keyRandom.length)

        val key = ivTemp.plus(keyTemp)
        callback(HybridResult(ResultStatus.Success), key)
    }
}
