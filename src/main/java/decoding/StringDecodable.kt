package decoding

/** What is decoded from a string (the name its decoding logs). */
interface StringDecodable {
    companion object
}
