package threadcontext

/**
 * A marker value told apart by identity; [name] says which one it is.
 */
class Symbol(val name: String)
