// A plain stand-in for obfuscated outside code that can't be had: only what CollectionUtils uses.
package r2;

public interface c_2 {
    void d_5(Object view);
}
