// A plain stand-in for obfuscated outside code that can't be had: only what CollectionUtils uses.
package n2;

public class r_2 {
    public void Z() {
    }
}
