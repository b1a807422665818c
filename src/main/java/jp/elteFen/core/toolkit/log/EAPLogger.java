/*
 * Routes log calls from static methods to every Log registered through addLog, so one call can
 * reach several sinks. Each static method hands off to a private LoggerImpl, which loops over the
 * shared list and calls the same method on each registered Log. Log turns a message, optional
 * format arguments and an optional Throwable into one string in printLog. It then passes that
 * string, with a priority and a tag, to the abstract log method. DebugLog writes to
 * android.util.Log; when no tag was set through tag, it builds one from the calling class, file
 * and line. While no Log has been added, every call does nothing.
 */
package jp.elteFen.core.toolkit.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EAPLogger {
    /**
     * Registered sinks, shared by the static methods and LoggerImpl; each call reaches them in the
     * order they were added.
     */
    private static final List<Log> logs = Collections.synchronizedList(new ArrayList<Log>());
    private static final LoggerImpl delegate = new LoggerImpl();


    /**
     * Registers a sink with no way to remove it; adding the same Log twice makes it receive each
     * call twice.
     */
    public static synchronized void addLog(Log log) {
        logs.add(log);
    }


    public static void v(String message) {
        delegate.v(message);
    }

    public static void v(String message, Object... args) {
        delegate.v(message, args);
    }

    public static void d(String message) {
        delegate.d(message);
    }

    public static void d(String message, Object... args) {
        delegate.d(message, args);
    }

    /**
     * Logs only the Throwable's printed stack trace as the message, at debug priority.
     */
    public static void d(Throwable t) {
        delegate.d(t);
    }

    public static void i(String message) {
        delegate.i(message);
    }

    public static void i(String message, Object... args) {
        delegate.i(message, args);
    }

    public static void i(Throwable t) {
        delegate.i(t);
    }

    public static void w(String message) {
        delegate.w(message);
    }

    public static void w(String message, Object... args) {
        delegate.w(message, args);
    }

    public static void w(Throwable t) {
        delegate.w(t);
    }

    public static void e(String message) {
        delegate.e(message);
    }

    public static void e(String message, Object... args) {
        delegate.e(message, args);
    }

    public static void e(Throwable t) {
        delegate.e(t);
    }

    /**
     * Sets a one-shot tag for the calling thread on every Log registered at this moment, then
     * returns the fan-out object, so EAPLogger.tag("Net").d("x") logs with tag "Net". Each Log
     * clears its tag the next time it reads it, so the following call on that thread falls back to
     * that Log's default tag.
     */
    public static Log tag(String tag) {
        int size = logs.size();
        for (int i = 0; i < size; i++) {
            logs.get(i).explicitTag.set(tag);
        }
        return delegate;
    }


    /**
     * Fans each call out to every registered Log without formatting anything itself; each sink
     * does its own formatting and tagging, so a stack-derived tag is computed once per sink.
     */
    private static final class LoggerImpl extends Log {
        @Override
        public void v(String message) {
            for (Log log : logs) {
                log.v(message);
            }
        }

        @Override
        public void v(String message, Object... args) {
            for (Log log : logs) {
                log.v(message, args);
            }
        }

        @Override
        public void d(String message) {
            for (Log log : logs) {
                log.d(message);
            }
        }

        @Override
        public void d(String message, Object... args) {
            for (Log log : logs) {
                log.d(message, args);
            }
        }

        @Override
        public void d(Throwable t) {
            for (Log log : logs) {
                log.d(t);
            }
        }

        @Override
        public void i(String message) {
            for (Log log : logs) {
                log.i(message);
            }
        }

        @Override
        public void i(String message, Object... args) {
            for (Log log : logs) {
                log.i(message, args);
            }
        }

        @Override
        public void i(Throwable t) {
            for (Log log : logs) {
                log.i(t);
            }
        }

        @Override
        public void w(String message) {
            for (Log log : logs) {
                log.w(message);
            }
        }

        @Override
        public void w(String message, Object... args) {
            for (Log log : logs) {
                log.w(message, args);
            }
        }

        @Override
        public void w(Throwable t) {
            for (Log log : logs) {
                log.w(t);
            }
        }

        @Override
        public void e(String message) {
            for (Log log : logs) {
                log.e(message);
            }
        }

        @Override
        public void e(String message, Object... args) {
            for (Log log : logs) {
                log.e(message, args);
            }
        }

        @Override
        public void e(Throwable t) {
            for (Log log : logs) {
                log.e(t);
            }
        }

        /**
         * Passes an already built entry straight to each sink's log, bypassing their printLog and
         * getTag.
         */
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            for (Log log : logs) {
                log.log(priority, tag, message, t);
            }
        }
    }

    /**
     * Sink that prints to the platform log; its tag is the explicit tag when one is set, otherwise
     * the caller's position.
     */
    public static class DebugLog extends Log {
        private static final String CALLER_INFO_FORMAT = "%s(%s:%s)";

        /**
         * Depth of the caller in the synthetic stack when logging goes through an EAPLogger static
         * method: getTag, printLog, the Log level method, the LoggerImpl method, the EAPLogger
         * static method, then the caller at index 5. Adding or removing a layer in that chain
         * shifts which frame becomes the tag.
         */
        private static final int CALL_STACK_INDEX = 5;
        /**
         * Matches trailing anonymous-class suffixes such as $1 or $1$2 so they can be dropped from
         * the class name.
         */
        private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Only the message text is printed; the Throwable argument is not used here, so a
            // stack trace appears only because printLog already put it into message.
            android.util.Log.println(priority, tag, message);
        }

        /**
         * Final so subclasses keep the explicit-tag-then-stack order; calling super first also
         * consumes the thread's explicit tag.
         */
        @Override
        protected final String getTag() {
            String tag = super.getTag();
            if (tag != null) {
                return tag;
            }
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // Fails with IllegalStateException instead of indexing past the array end when fewer
            // than six frames exist.
            if (stackTrace.length <= CALL_STACK_INDEX) {
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            return createStackElementTag(stackTrace[CALL_STACK_INDEX]);
        }


        private String createStackElementTag(StackTraceElement element) {
            String tag = element.getClassName();
            Matcher m = ANONYMOUS_CLASS.matcher(tag);
            if (m.find()) {
                tag = m.replaceAll("");
            }
            return String.format(CALLER_INFO_FORMAT, tag.substring(tag.lastIndexOf('.') + 1), element.getFileName(), element.getLineNumber());
        }
    }

    /**
     * Base sink: the level methods map to android.util.Log priorities and all converge on
     * printLog, so a subclass only has to implement log and may override getTag.
     */
    public abstract static class Log {
        /**
         * Per-thread tag set by EAPLogger.tag and cleared on first read, so a tag set on one
         * thread never affects another.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public void v(String message) {
            printLog(android.util.Log.VERBOSE, message, null);
        }

        public void v(String message, Object... args) {
            printLog(android.util.Log.VERBOSE, message, null, args);
        }

        public void d(String message) {
            printLog(android.util.Log.DEBUG, message, null);
        }

        public void d(String message, Object... args) {
            printLog(android.util.Log.DEBUG, message, null, args);
        }

        public void d(Throwable t) {
            printLog(android.util.Log.DEBUG, null, t);
        }

        public void i(String message) {
            printLog(android.util.Log.INFO, message, null);
        }

        public void i(String message, Object... args) {
            printLog(android.util.Log.INFO, message, null, args);
        }

        public void i(Throwable t) {
            printLog(android.util.Log.INFO, null, t);
        }

        public void w(String message) {
            printLog(android.util.Log.WARN, message, null);
        }

        public void w(String message, Object... args) {
            printLog(android.util.Log.WARN, message, null, args);
        }

        public void w(Throwable t) {
            printLog(android.util.Log.WARN, null, t);
        }

        public void e(String message) {
            printLog(android.util.Log.ERROR, message, null);
        }

        public void e(String message, Object... args) {
            printLog(android.util.Log.ERROR, message, null, args);
        }

        public void e(Throwable t) {
            printLog(android.util.Log.ERROR, null, t);
        }

        /**
         * With a message, formats it and appends a newline and the stack trace when a Throwable is
         * given; with only a Throwable, the stack trace alone becomes the message. The
         * one-argument message methods pass an empty args array, so their text is never formatted.
         * The Throwable is still handed to log so a sink can use it separately.
         */
        private void printLog(int logPriority, String message, Throwable t, Object... args) {

            if (message != null) {

                message = EAPLogger.formatMessage(message, args);

                if (t != null) {
                    message += "\n" + EAPLogger.getStackTrace(t);
                }
            } else if (t != null) {
                message = EAPLogger.getStackTrace(t);
            }
            log(logPriority, getTag(), message, t);
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);

        /**
         * Returns the thread's explicit tag once and then removes it, so later calls return null
         * until tag is set again.
         */
        protected String getTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            return tag;
        }
    }


    /**
     * Captures printStackTrace output, causes included, as a string; flush pushes the
     * PrintWriter's buffer into the StringWriter before it is read.
     */
    private static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * Leaves the text untouched when there are no args, so "100%" logged without arguments is not
     * parsed as a format. With args, String.format rules apply: ("id=%d", 7) gives "id=7".
     */
    private static String formatMessage(String messageFormat, Object... args) {
        String formatMessage = messageFormat;
        if (args != null && args.length > 0) {
            formatMessage = String.format(messageFormat, args);
        }
        return formatMessage;
    }
}
