package launcher;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runs a test class as the launcher loads the game: woven by Mixin, beside the mod and the stand-ins.
 */
public final class LaunchRunner extends BlockJUnit4ClassRunner
{
    public LaunchRunner(Class<?> test) throws InitializationError, ReflectiveOperationException
    {
        super(Class.forName(test.getName(), true, Launch.boot()));
    }
}
