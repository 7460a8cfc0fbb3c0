/*
 * Runs launcher.Client in a fresh JVM for each case and checks its printed lines. They show which
 * mixins load, which container properties reach the plain handler, and the bar fractions and
 * tooltips drawn, which follow synced caps only on a client with thaumicenergistics loaded.
 */
package su.telmenia.thevvf;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class VvfJobsTest {

    // caps for aer and terra, then WINDOW_PROPERTY + 6
    private static final String CAPS = " 150:300 50:100 22092=1";

    private static String launch(String input, String... lines) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "launcher.Client"));
        Collections.addAll(command, input.split(" "));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The \\A delimiter makes next() return all output, up to the process closing its stream,
        // as one token.
        String out = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
        for (String line : lines) assertTrue(out, out.contains(line + "\n"));
        return out;
    }

    @Test
    public void clientWithThaumicEnergisticsDrawsAgainstSyncedCaps() throws Exception {
        String out = launch("client thaumicenergistics" + CAPS,
                "FM ThE-VVF 1.0.0: mixins [MixinContainerArcaneAssembler, MixinGuiArcaneAssembler]", "property 22092 = 1",
                "bar aer 0.5", "bar terra 0.5", "tooltip aer: 150 / 300", "tooltip terra: 50 / 100");
        // Cap property 22087 must not reach the plain container, which would print it.
        assertFalse(out, out.contains("property 22087"));
    }

    @Test
    public void serverOrNoThaumicEnergisticsDrawsThePlainScreen() throws Exception {
        for (String start : new String[] {"server thaumicenergistics", "client forge,thaumcraft"}) {
            launch(start + CAPS, "FM ThE-VVF 1.0.0: mixins []", "property 22086 = 300", "bar aer 1.0", "bar terra 0.33333334", "tooltip aer: 150 / 150");
        }
    }

    @Test
    public void withoutCapsBarsStayUnscaledAndEveryPrimalKeeps150() throws Exception {
        // Terra's 200 over the default 150 must show as 1.0, not 1.3333334.
        launch("client thaumicenergistics 75 200", "bar aer 0.5", "bar terra 1.0", "tooltip terra: 200 / 150");
    }

    @Test
    public void lateLoaderAddsNoDuplicates() {
        VvfLateMixins loader = new VvfLateMixins();
        loader.getMixins(Collections.singleton("thaumicenergistics"));
        assertEquals(2, loader.getMixins(Collections.singleton("thaumicenergistics")).size());
    }
}
