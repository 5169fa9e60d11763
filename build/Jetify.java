// Rewrites an AAR built for the support library to androidx (classes, layouts, manifest):
// java -cp <jetifier-processor's class path> build/Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

/**
 * Expects exactly two arguments, input archive then output archive; with fewer, reading args
 * throws after the processor has already been built.
 */
public class Jetify {
    public static void main(String[] args) {
        // Uses the library's bundled default mapping config and the KEEP_PREVIOUS timestamp
        // policy; the flags are passed positionally.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Transforms a single input-to-output file mapping in one call.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
