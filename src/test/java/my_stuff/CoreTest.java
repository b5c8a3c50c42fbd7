/*
 * JUnit tests for the my_stuff.core class and the my-stuff.core namespace Vars it calls; tests
 * that rebind Var roots restore them in finally blocks so later tests see the original functions.
 */
package my_stuff;

import static org.junit.Assert.*;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import java.util.Set;
import org.junit.Test;

public class CoreTest {
    /**
     * Returns a Clojure function that ignores any arguments and always returns value, so a Var
     * root can be swapped for a fixed answer.
     */
    static Object constantly(Object value) {
        return ((IFn)RT.var("clojure.core","constantly").getRawRoot()).invoke(value);
    }

    @Test
    public void mainPrintsArgumentsOnOneLine() {
        StringWriter out = new StringWriter();
        // Binding *out* to a StringWriter captures println output on this thread; popping in
        // finally restores the previous binding even if main throws.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            core.main(new String[]{"a", "b"});
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("a b\n", out.toString());
    }

    @Test
    public void classInitLoadsTheNamespace() throws Exception {
        Class.forName("my_stuff.core");
        Symbol name = Symbol.intern("my-stuff.core");
        // loaded-libs returns the set of lib symbols, which must hold my-stuff.core once the class
        // is initialized.
        assertTrue(((Set)((IFn)RT.var("clojure.core","loaded-libs").getRawRoot()).invoke()).contains(name));
        assertSame(RT.var("clojure.core","map"), Namespace.find(name).getMapping(Symbol.intern("map")));
        assertEquals(4, RT.var("my-stuff.core","-main").meta().valAt(Keyword.intern("line")));
    }

    @Test
    public void objectMethodsGoToNamespaceFunctionsWhenBound() {
        core a = new core(), b = new core();
        // With no -toString, -equals or -hashCode roots bound, the three methods give
        // identity-based Object results.
        assertEquals("my_stuff.core@" + Integer.toHexString(System.identityHashCode(a)), a.toString());
        assertFalse(a.equals(b));
        assertEquals(System.identityHashCode(a), a.hashCode());
        Var toString = RT.var("my-stuff.core","-toString"), equals = RT.var("my-stuff.core","-equals"),
            hashCode = RT.var("my-stuff.core","-hashCode");
        try {
            toString.bindRoot(constantly("text"));
            equals.bindRoot(constantly(true));
            hashCode.bindRoot(constantly(42));
            assertEquals("text", a.toString());
            assertTrue(a.equals(b));
            assertEquals(42, a.hashCode());
        } finally {
            toString.unbindRoot();
            equals.unbindRoot();
            hashCode.unbindRoot();
        }
        assertThrows(CloneNotSupportedException.class, () -> a.clone());
    }

    @Test
    public void errorPaths() {
        Var equals = RT.var("my-stuff.core","-equals");
        equals.bindRoot(constantly("yes"));
        try {
            // A non-Boolean result from -equals is expected to fail the cast to boolean.
            assertThrows(ClassCastException.class, () -> new core().equals(null));
        } finally {
            equals.unbindRoot();
        }
        Var main = RT.var("my-stuff.core","-main");
        Object root = main.getRawRoot();
        // With -main unbound, core.main is expected to throw naming the missing function; the
        // saved root is bound again afterwards.
        main.unbindRoot();
        try {
            UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, () -> core.main(new String[0]));
            assertEquals("my-stuff.core/-main not defined", e.getMessage());
        } finally {
            main.bindRoot(root);
        }
    }
}
