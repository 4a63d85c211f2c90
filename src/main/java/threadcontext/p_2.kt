package threadcontext

/**
 * A marker value told apart by identity; [name] says which one it is.
 */
class p_2(val name: String)
