// A plain stand-in for obfuscated outside code that can't be had: only what CollectionUtils uses.
package n3;

public interface p72 {
}
