/*
 * Suspend lambda whose caseIndex selects one of five bodies: handing back-stack entries to a
 * DialogNavigator call, adding an id and value to a preferences map, launching two undispatched
 * coroutines, finding a description for a sysctl parameter, and writing a list of lines to a URI.
 * invoke always builds a fresh instance with create and runs its invokeSuspend. create copies
 * param1 and param2 and, for cases 1 to 3, stores the invoke argument as receiver, while cases 0
 * and 4 keep the receiver given at construction. Any Throwable from a body is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntry;

import com.androidvip.sysctlgui.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.lambdas.SuspendLambda;

public final class SysctlCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend; 0 to 3 have their own cases, and every
     * other value runs the URI-writing default, which create rebuilds with index 4.
     */
    public final int caseIndex;

    /**
     * Not final because create assigns it after construction for cases 1 to 3; for cases 0 and 4
     * it comes from the first constructor and is carried over.
     */
    public Object receiver;
    public final Object param1, param2;

    /**
     * Used for cases 0 and 4, whose receiver is fixed when the lambda is made; the arity 2 matches
     * the two arguments of invoke.
     */
    public SysctlCoroutine(Object receiver, Object param1, Parcelable param2, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.receiver = receiver;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * Used by create for cases 1 to 3, leaving receiver null until create sets it.
     */
    public SysctlCoroutine(Object param1, Object param2, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 4 discard the result of invokeSuspend and return Unit; cases 1 to 3 return
        // what it produces, such as the prefs snapshot, the second launch result, or a
        // ParamDescription or null.
        switch (this.caseIndex) {
            case 0:  {
                CoroutineScope p1 = (CoroutineScope) obj;
                ((SysctlCoroutine) create((Continuation) p2, p1)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SysctlCoroutine) create((Continuation) p2, (MutablePrefs) obj)).invokeSuspend(unit);
            case 2: {
                CoroutineScope p1 = (CoroutineScope) obj;
                return ((SysctlCoroutine) create((Continuation) p2, p1)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope p1 = (CoroutineScope) obj;
                return ((SysctlCoroutine) create((Continuation) p2, p1)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope p1 = (CoroutineScope) obj;
                ((SysctlCoroutine) create((Continuation) p2, p1)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is the first argument of invoke, and completion is handed to the new instance.
        switch (this.caseIndex) {
            case 0: {
                // Case 0 ignores value and reuses this instance's receiver, so every run reads the
                // same StateHolder.
                return new SysctlCoroutine((StateHolder) this.receiver, (DialogNavigator) param1, (EntryList) param2, completion, 0);
            }
            case 1: {
                final SysctlCoroutine c = new SysctlCoroutine((String) param1, (String) param2, completion, 1);
                c.receiver = value;
                return c;
            }
            case 2: {
                final SysctlCoroutine c = new SysctlCoroutine((LaunchOwner) param1, (LaunchInput) param2, completion, 2);
                c.receiver = value;
                return c;
            }
            case 3:{
                final SysctlCoroutine c = new SysctlCoroutine((ShellOutput) param1, (ContextHolder) param2, completion, 3);
                c.receiver = value;
                return c;
            }
            default: {
                // The default always rebuilds with index 4, so an instance made with any other
                // unlisted index also runs the default body.
                return new SysctlCoroutine((List) receiver, (ResolverHolder) param1, (Uri) param2, completion, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                // Case 0 takes each entry of the holder's current Set and calls c on
                // dialogNavigator.b() unless the entry is already in b()'s backStack or in
                // excluded. Elements are cast to NavBackStackEntry as the loop runs, so an element
                // of another type throws ClassCastException.
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    Iterable objb = (Iterable) (Set) ((StateHolder) this.receiver).getValue();
                    DialogNavigator dialogNavigator = (DialogNavigator) param1;
                    EntryList excluded = (EntryList) param2;
                    for (NavBackStackEntry backStackEntry : (Iterable<NavBackStackEntry>) objb) {
                        if (!((List) dialogNavigator.b().backStack).contains(backStackEntry) && !excluded.contains(backStackEntry)) {
                            dialogNavigator.b().c(backStackEntry);
                        }
                    }
                    return unit;
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    final MutablePrefs current = (MutablePrefs) this.receiver;
                    // The current map is copied into a new LinkedHashMap, so the edits below leave
                    // current untouched and keep the existing key order.
                    final MutablePrefs slotTable = new MutablePrefs(new LinkedHashMap(Collections.unmodifiableMap(current.map)), false);
                    final String regId = (String) param1;
                    final String deviceId = (String) param2;
                    final Set names = (Set) current.map.get(SuspendFunction.NAMES_KEY);
                    // A missing names set falls back to Collections.emptySet() before regId is added.
                    slotTable.set(SuspendFunction.NAMES_KEY, SetUtils.plus(names == null ? Collections.emptySet() : names, regId));
                    // Alongside the updated names set, deviceId is stored under a key built by
                    // PrefKeys.withSuffix from VALUE_PREFIX and regId, and a snapshot of the copy
                    // is returned.
                    slotTable.set(PrefKeys.withSuffix(SuspendFunction.VALUE_PREFIX, regId), deviceId);
                    return slotTable.snapshot();
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    final CoroutineScope scope = (CoroutineScope) this.receiver;
                    final LaunchOwner owner = (LaunchOwner) param1;
                    final LaunchInput input = (LaunchInput) param2;
                    // Two LaunchBlocks, variants 1 and 2, share owner and input; with
                    // CoroutineStart.UNDISPATCHED each starts running on the current thread until
                    // its first suspension, first one then the other.
                    final LaunchBlock block = new LaunchBlock(owner, input, null, 1);
                    final CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    MaterialHelpers.launchDefault(scope, null, start, block, 1);
                    // Only the second launch's result is returned; the first one's is dropped.
                    return MaterialHelpers.launchDefault(scope, null, start, new LaunchBlock(owner, input, null, 2), 1);
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    final ShellOutput sysctl = (ShellOutput) param1;
                    // Case 3 looks for a string resource in the app package whose name is the
                    // short name after TextReplacer.replace of "-" with "_". getIdentifier returns
                    // 0 when none exists, and getString then throws, which the catch turns into a
                    // Failure and so into s == null.
                    final String key = sysctl.getShortName();
                    final Context context = ((ContextHolder) param2).context;
                    final Resources resources = context.getResources();
                    final int identifier = resources.getIdentifier(TextReplacer.replace(key, "-", "_"), "string", context.getPackageName());
                    Object label;
                    try {
                        label = context.getString(identifier);
                    } catch (Throwable e) {
                        label = new Failure(e);
                    }
                    // A Failure, here or from the description search below, is mapped to null
                    // rather than propagated.
                    final String s = (String) (label instanceof Failure ? null : label);
                    if (s == null) {
                        final String path = sysctl.getPath();
                        final char[] trimChars = {'/'};
                        // Trim '/' from both ends of the path
                        int end = path.length() - 1;
                        // Two-phase scan: start advances over leading '/' until a non-slash sets
                        // startFound, then end moves back over trailing '/'. For
                        // "/proc/sys/vm/swappiness/", start stops at 1 and end at the final 's',
                        // giving "proc/sys/vm/swappiness"; an all-slash path leaves start past end
                        // and yields an empty string.
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final char current = path.charAt(!startFound ? start : end);
                            int match = 0;
                            while (true) {
                                // trimChars has one entry, so match ends as 0 for a '/' and as -1
                                // for any other character.
                                if (match >= 1) {
                                    match = -1;
                                    break;
                                }
                                if (current == trimChars[match]) {
                                    break;
                                }
                                match++;
                            }
                            final boolean trimmed = match >= 0;
                            if (!startFound) {
                                if (!trimmed) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!trimmed) {
                                break;
                            }
                            end--;
                        }
                        final List r0 = StringUtils.splitOnChars(path.subSequence(start, end + 1).toString(), new char[]{ '/' });
                        // Only paths of at least four segments that begin with proc and sys get a
                        // fallback; "/proc/sys/vm" has three segments and returns null.
                        if (r0.size() >= 4 && KoinContextHolder.areEqual(CollectionUtils.getOrNull(0, r0), "proc") && KoinContextHolder.areEqual(CollectionUtils.getOrNull(1, r0), "sys")) {
                            final String s2 = (String) CollectionUtils.getOrNull(2, r0);
                            InputStream inputStream = null;
                            if (s2 != null) {
                                // The third segment picks a bundled raw text file for net, vm, fs,
                                // abi or kernel; each hash case is checked again with equals, and
                                // any other segment leaves inputStream null.
                                switch (s2.hashCode()) {
                                    case 108957: {
                                        if (s2.equals("net")) {
                                            inputStream = resources.openRawResource(R.raw.net);
                                        }
                                        break;
                                    }
                                    case 3767: {
                                        if (s2.equals("vm")) {
                                            inputStream = resources.openRawResource(R.raw.vm);
                                        }
                                        break;
                                    }
                                    case 3277: {
                                        if (s2.equals("fs")) {
                                            inputStream = resources.openRawResource(R.raw.fs);
                                        }
                                        break;
                                    }
                                    case 96360: {
                                        if (s2.equals("abi")) {
                                            inputStream = resources.openRawResource(R.raw.abi);
                                        }
                                        break;
                                    }
                                    case -1134867395: {
                                        if (s2.equals("kernel")) {
                                            inputStream = resources.openRawResource(R.raw.kernel);
                                        }
                                        break;
                                    }
                                }
                            }
                            String call = null;
                            if (inputStream != null) {
                                // The whole raw file is read as UTF-8 text. On failure each layer
                                // is passed to closeFinally with the error and the error is
                                // rethrown; on success the reader is closed, then the stream.
                                try {
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.utf8), 8192);
                                    try {
                                        call = ReaderUtils.readText(bufferedReader);
                                    } catch (Throwable e) {
                                        MaterialHelpers.closeFinally(bufferedReader, e);
                                        throw e;
                                    }
                                    bufferedReader.close();
                                } catch (Throwable e) {
                                    MaterialHelpers.closeFinally(inputStream, e);
                                    throw e;
                                }
                                inputStream.close();
                            }
                            // A missing or empty file skips the search and the method ends in
                            // null.
                            if (call != null && call.length() != 0) {
                                Object found;
                                try {
                                    // The text is split on runs of '=', and the chunks are
                                    // searched from the end for one starting with key and a
                                    // newline; the last piece of splitting that chunk on key and
                                    // newline becomes the description. For
                                    // "vm\nA\n==swappiness\nB" with key swappiness, the chunks are
                                    // "vm\nA\n" and "swappiness\nB", giving "B". No matching chunk
                                    // throws NoSuchElementException, which is caught as a Failure.
                                    final Pattern compile = Pattern.compile("=+");
                                    StringUtils.requireNonNegativeLimit(0);
                                    final Matcher matcher = compile.matcher(call);
                                    List singletonOrEmptyList;
                                    // With no '=' in the text, the whole text is the single chunk.
                                    if (!matcher.find()) {
                                        singletonOrEmptyList = UiHelpers.singletonListOf(call.toString());
                                    }
                                    else {
                                        final ArrayList list = new ArrayList(10);
                                        int i = 0;
                                        do {
                                            list.add(call.subSequence(i, matcher.start()).toString());
                                            i = matcher.end();
                                        } while (matcher.find());
                                        list.add(call.subSequence(i, call.length()).toString());
                                        singletonOrEmptyList = list;
                                    }
                                    final ListIterator listIterator = singletonOrEmptyList.listIterator(singletonOrEmptyList.size());
                                    Object lastMatch;
                                    do {
                                        if (!listIterator.hasPrevious()) {
                                            throw new NoSuchElementException("List contains no element matching the predicate.");
                                        }
                                        lastMatch = listIterator.previous();
                                    } while (!StringUtils.startsWith((String) lastMatch, key + "\n", false));
                                    found = (String) CollectionUtils.last(StringUtils.splitOnStrings((CharSequence) lastMatch, new String[] { key + "\n" }, 6));
                                }
                                catch (Throwable exception) {
                                    found = new Failure(exception);
                                }
                                String description = (String) (found instanceof Failure ? null : found);
                                // An empty description counts as none, so the method returns null
                                // instead of a ParamDescription with empty text.
                                if (description == null || description.length() == 0) {
                                    description = null;
                                }
                                if (description != null) {
                                    final String b2 = sysctl.getName();
                                    // The raw-file description is paired with the full name, not
                                    // the short key used for the lookup, and the last two
                                    // arguments are null.
                                    return new ParamDescription(b2, description, null, null);
                                }
                            }
                        }
                        return null;
                    }
                    // A resource string takes precedence; the raw-file search runs only when s is
                    // null.
                    final String b3 = sysctl.getName();
                    return new ParamDescription(b3, s, null, null);
                }
                default: {
                    // Default case: joins the receiver list into newline-separated text with
                    // MultiFunction1(17) passed along, then writes it as UTF-8 to the URI opened
                    // through resolver.openOutputStream.
                    ResultUtils.throwOnFailure(obj);
                    final String stringBuilder = CollectionUtils.joinToString((List) receiver, "\n", null, null, new MultiFunction1(17), 30);
                    final ResolverHolder contentResolver = (ResolverHolder) param1;
                    final Uri fileUri = (Uri) param2;
                    final OutputStream outputStream = contentResolver.resolver.openOutputStream(fileUri);
                    // A null stream becomes an IOException naming the URI, which the outer catch
                    // rethrows unchecked.
                    if (outputStream == null) {
                        throw new IOException("Failed to open output stream for URI: " + fileUri);
                    }
                    try {
                        // The writer is flushed and closed, then the stream is closed; on any
                        // error both are closed with the error attached and the error is rethrown.
                        final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, TextCharsets.utf8), 8192);
                        try {
                            bufferedWriter.write(stringBuilder);
                            bufferedWriter.flush();
                        } catch (Throwable e) {
                            MaterialHelpers.closeFinally(bufferedWriter, e);
                            throw e;
                        }
                        bufferedWriter.close();
                    } catch (Throwable e) {
                        MaterialHelpers.closeFinally(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including a checked IOException, leaves invokeSuspend as it is,
            // without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw, and the method never returns
        // a value.
        throw (T) thrown;
    }
}
