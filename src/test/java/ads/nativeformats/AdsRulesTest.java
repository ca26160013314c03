package ads.nativeformats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Checks four small behaviours through their visible effects: which keys an EventFilter accepts
 * under its two flags, that cancelling a ConstantCancelable twice leaves its Registry only once,
 * that SignalBundle.collectNames returns the registered names of its string signals in list order,
 * and that each ValueSetter.apply overwrites the target's setting.
 */
public class AdsRulesTest {
    @Test
    public void filterMatchesAllOrItsRulesByFirstKey() {
        // Two distinct anonymous keys; the config is built around k1 alone.
        EventKey k1 = new EventKey() {};
        EventKey k2 = new EventKey() {};
        FilterConfig config = new FilterConfig(k1);
        EventFilter open = new EventFilter(config, true, false);
        assertTrue(open.matches(k2));
        assertTrue(open.matchesAll(new KeySequence()));
        // With the first flag false, matchesAll depends on the first key alone: (k1, k2) passes
        // and (k2, k1) fails. An empty sequence fails rather than passing with nothing to check.
        EventFilter ruled = new EventFilter(config, false, false);
        assertTrue(ruled.matches(k1));
        assertFalse(ruled.matches(k2));
        assertTrue(ruled.matchesAll(new KeySequence(k1, k2)));
        assertFalse(ruled.matchesAll(new KeySequence(k2, k1)));
        assertFalse(ruled.matchesAll(new KeySequence()));
        // Setting the second flag makes even an open filter reject k2.
        assertFalse(new EventFilter(config, true, true).matches(k2));
    }

    @Test
    public void cancelLeavesItsRegistryOnce() {
        RequestSpec spec = new RequestSpec() {};
        Registry registry = new Registry();
        ConstantCancelable first = new ConstantCancelable(spec);
        ConstantCancelable second = new ConstantCancelable(spec);
        registry.add(first);
        registry.add(second);
        // The second cancel must neither throw nor remove another entry, so second stays and is
        // still owned by the registry.
        first.cancel();
        first.cancel();
        assertTrue(first.isCancelled());
        assertNull(first.owner);
        assertEquals(1, registry.entries.size());
        assertTrue(registry.entries.contains(second));
        assertSame(registry, second.owner);
    }

    @Test
    public void collectsNamesOfRegisteredStringSignals() {
        Signal<String> a = new Signal<String>() {};
        Signal<String> unnamed = new Signal<String>() {};
        Signal<String> c = new Signal<String>() {};
        Signal<String> excluded = new Signal<String>() {};
        SignalRegistry.getInstance().register(a, "sig_a");
        SignalRegistry.getInstance().register(c, "sig_c");
        SignalRegistry.getInstance().register(excluded, "sig_x");
        SignalBundle bundle = new SignalBundle();
        // unnamed is never registered, and excluded is registered but placed in excludedSignals,
        // so neither adds a name. The names that remain follow the order of stringSignals.
        bundle.stringSignals.addAll(Arrays.asList(a, unnamed, c));
        bundle.excludedSignals.add(excluded);
        assertEquals(Arrays.asList("sig_a", "sig_c"), bundle.collectNames());
    }

    @Test
    public void valueSetterReplacesTheSetting() {
        ConfigTarget target = new ConfigTarget();
        ConfigValue v1 = new ConfigValue() {};
        ConfigValue v2 = new ConfigValue() {};
        // Two applies on one target show that the later value replaces the earlier one rather than
        // being ignored.
        new ValueSetter(v1).apply(target);
        assertSame(v1, target.settings.value);
        new ValueSetter(v2).apply(target);
        assertSame(v2, target.settings.value);
    }
}
