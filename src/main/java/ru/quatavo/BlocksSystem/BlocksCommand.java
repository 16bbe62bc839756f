/*
 * Handles a player command with on, off and help subcommands that add or remove the sender's UUID
 * string in the shared BlocksPlugin.BLOCK_PLAYERS set, answering with messages from Strings.
 * onCommand turns away non-players, lowercases the first argument, picks a subcommand by its
 * String hash plus an equals check, and for on or off calls toggleBlocks. toggleBlocks refuses
 * outside the world named by Strings.WORLD and otherwise hands a snapshot of set membership to
 * handleBlockChange, which changes the set or reports that nothing changed. Each step compares
 * xor-mixed constants with expected values, many branches also route through
 * BitUtils.scrambleHash, and a mismatch throws. instanceSeed, which the constructor derives from
 * the static classSeed, and the key arguments of the private methods must match the check at each
 * method's entry.
 */
package ru.quatavo.BlocksSystem;

import java.io.IOException;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.quatavo.BlocksPlugin;

import unnamed.BitUtils;

/**
 * Implements CommandExecutor, so onCommand receives the sender, the command, the label used and
 * the arguments after it. Every method catches Throwable and passes it to rethrow, so checked
 * exceptions thrown by a failed check leave without a throws clause.
 */
public class BlocksCommand implements CommandExecutor {
    // Seeds that every control-flow step below is checked against
    private static int classSeed = 0;
    /**
     * Written only in the constructor, as 0x7a097467 ^ classSeed. onCommand requires 0x28eb6271 ^
     * instanceSeed to equal 1982553573, and xor with a constant is one-to-one, so exactly one
     * instanceSeed value lets the command run. transient only keeps the field out of Java
     * serialization.
     */
    private transient int instanceSeed;

    static {
        // Anything thrown here goes through rethrow and leaves the static initializer, so the JVM
        // reports it as ExceptionInInitializerError, or as the error itself if it is an Error, and
        // the class cannot be used afterwards.
        try {
            // Integer.parseInt runs when the class is initialized, so this comparison is made at
            // load time. On a mismatch the IOException message ends with the value actually
            // computed.
            if ((0x571753a6 ^ Integer.parseInt("2125925112")) != 698374494) {
                throw new IOException(new StringBuilder("Failed to match entry seed of value 698374494 of entry public: 368402964 and private: 698374494 and value: ")
                        .append(0x571753a6 ^ Integer.parseInt("2125925112")).toString());
            }
            // The inner expression is the same one the previous check already pinned to 698374494,
            // so this comparison always gives the same answer and only guards the step that
            // assigns classSeed.
            if ((0xd430292 ^ (0x571753a6 ^ Integer.parseInt("2125925112"))) != 618879948) {
                throw new RuntimeException("Failed to match seed of value 618879948");
            }
            // java.util.Random fixes its generator algorithm, so a constant seed yields the same
            // first nextInt on every JVM. classSeed, instanceSeed and every check that depends on
            // them are therefore the same on each run.
            classSeed = 0x34750feb ^ new Random(2061469136212525554L).nextInt();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * instanceSeed is assigned only after the constant checks pass and before the scrambleHash
     * loop. If any check fails the exception is rethrown, so no instance reaches a caller.
     */
    public BlocksCommand() {
        try {
            String protectedTag = "<-> Opaque protected <->";
            String unprotectedTag = "<-> Opaque Unprotected <->";
            // key is built from two constants. Its xor with 775364479 must give 640256855, or the
            // constructor throws IllegalAccessException before instanceSeed is set.
            int key = 0x1519b799 ^ 0x1d0723b1;
            if (136221736 == 136221736) {
                String initTag = "<-> Opaque protected [INIT START] <->";
                String innerTag = "<-> Opaque protected <->";
                String edgeTag = "C -> D : c-loc - uncond : 640256855";
                if (xor(key, 775364479) == 640256855) {
                    // Parses the same string as the static block but mixes it with a different
                    // constant. The result must be 491559637, because flow is derived from it and
                    // must then equal 640256855.
                    if ((0x63fb902d ^ Integer.parseInt("2125925112")) == 491559637) {
                        int flow = 0x3b651182 ^ (0x63fb902d ^ Integer.parseInt("2125925112"));
                        if (flow == 640256855) {
                            // Depends only on classSeed, so every instance created in one run gets
                            // the same instanceSeed.
                            instanceSeed = 0x7a097467 ^ classSeed;
                            String startTag = "<-> Opaque Unprotected [START] <->";
                            String loopTag = "D -> B : c-loc - uncond : 1282963054";
                            while (true) {
                                // flow is not changed inside this loop. 484884717 asks scrambleHash
                                // again, 166747089 and 1346547546 let the constructor return, and
                                // any other value throws IOException, so no instance is created.
                                switch (BitUtils.scrambleHash(flow)) {
                                    case 166747089:
                                        {
                                            int unusedKey = 0x6a51fd39 ^ flow;
                                            break;
                                        }
                                    case 484884717:
                                        continue;
                                    case 1346547546:
                                        break;
                                    default:
                                        throw new IOException();
                                }
                                // Reached only when case 166747089 or 1346547546 breaks out of the
                                // switch. Returning here ends construction with instanceSeed
                                // already set.
                                return;
                            }
                        }
                        // Thrown when flow is not 640256855. instanceSeed is only written inside
                        // the branch above, so in this case it is never assigned.
                        throw new IOException("Failed to match seed of value 640256855");
                    }
                    throw new IllegalAccessException(new StringBuilder("Failed to match entry seed of value 491559637 of entry public: 1164720069 and private: 491559637 and value: ")
                            .append(0x63fb902d ^ Integer.parseInt("2125925112")).toString());
                }
                throw new IllegalAccessException("L --> D # Failed to match seed of type Unconditional and value 640256855");
            }
            throw new IllegalAccessException(new StringBuilder("A --> C # Failed to match seed of type Immediate and value 136221736 and got ")
                    .append(487007153).toString());
        } catch (Throwable t) {
            // Lets IOException and IllegalAccessException escape the constructor even though it
            // declares neither.
            throw rethrow(t);
        }
    }

    /**
     * Every normal exit returns true, including for non-players, for help and for unknown
     * subcommands, so Bukkit never falls back to printing the command's usage text. Problems with
     * the seed or with scrambleHash end in a thrown exception instead.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try {
            // Entry check on instanceSeed. Only one instanceSeed passes, and on a mismatch the
            // message appends the computed mix, which shows the value that actually arrived.
            if ((0x28eb6271 ^ instanceSeed) == 1982553573) {
                int key = 0x250de1c ^ (0x28eb6271 ^ instanceSeed);
                if (key == 1954251769) {
                    // key has just been confirmed as 1954251769, so flow is fixed here as well.
                    // The same flow feeds both the non-player branch and the scrambleHash
                    // dispatch.
                    int flow = 0x78b9281e ^ key;
                    if (flow == 214084583) {
                        // Console and other non-player senders stop here. The later cast of sender
                        // to Player depends on this return coming first.
                        if (!(sender instanceof Player)) {
                            int step = 0x797c33fa ^ flow;
                            if (step == 1975425053) {
                                // Every Strings.getMessage call in this class passes the same
                                // 145668852 as its second argument.
                                sender.sendMessage(Strings.getMessage(Strings.ONLY_PLAYERS, 145668852));
                                int next = 0x4a9dea0c ^ step;
                                if (next == 1059287569) {
                                    return true;
                                }
                                throw new IOException(new StringBuilder("C --> D # Failed to match seed of type Immediate and value 1059287569 and got ")
                                        .append(next).toString());
                            }
                            throw new IllegalAccessException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 1975425053 and got ")
                                    .append(step).toString());
                        }
                        // scrambleHash(flow) selects the case. 699233890 repeats the call with
                        // flow unchanged, and any value with no case falls to the RuntimeException
                        // at the end of the loop.
                        while (true) {
                            dispatch: switch (BitUtils.scrambleHash(flow)) {
                                case 146350541:
                                    // Rewrites flow and then falls through into the 1803438852
                                    // block. The xor constant is nonzero, so the two entries reach
                                    // the step check with different flow values, and that check
                                    // accepts only one result. At most one of the two entries can
                                    // therefore go on.
                                    flow = 0x335288a6 ^ flow;
                                case 1803438852:
                                    {
                                        // This cast cannot fail, because senders that are not
                                        // Player instances returned above.
                                        Player player = (Player) sender;
                                        int step = 0x6e86eb21 ^ flow;
                                        if (step == 1360447584) {
                                            String subcommand;
                                            int mixed;
                                            // Only the first argument is read and any further
                                            // arguments are ignored. With no arguments the
                                            // subcommand is the empty string, whose hash code 0
                                            // matches none of the three cases, so it takes the
                                            // default path.
                                            if (args.length > 0) {
                                                int next = 0x6f5bcd00 ^ step;
                                                if (next != 1045235040) {
                                                    throw new IOException(new StringBuilder("F --> G # Failed to match seed of type Immediate and value 1045235040 and got ")
                                                            .append(next).toString());
                                                }
                                                // toLowerCase lets "ON" or "Off" match as well. It
                                                // lowercases with the default locale.
                                                subcommand = args[0].toLowerCase();
                                                String trace = "G -> I : c-loc - uncond : 1381533134";
                                                // Both sides of the argument test must leave mixed
                                                // at 1381533134. That way the next value computed
                                                // after the if is the same whether or not an
                                                // argument was given.
                                                mixed = xor(next, 1813348526);
                                                if (mixed != 1381533134) {
                                                    throw new RuntimeException("AU --> I # Failed to match seed of type Unconditional and value 1381533134");
                                                }
                                            } else {
                                                int mixedAlt = xor(step, 205712339);
                                                String trace = "F -> H : c-loc - cond : 1565795251";
                                                if (mixedAlt != 1565795251) {
                                                    throw new IOException("BF --> H # Failed to match seed of type Conditional and value 1565795251");
                                                }
                                                subcommand = "";
                                                // 0xF0CA67D ^ 1565795251 has to produce 1381533134,
                                                // the same value the argument branch checks, so the
                                                // two paths rejoin with identical state.
                                                mixed = 0xf0ca67d ^ mixedAlt;
                                                if (mixed != 1381533134) {
                                                    throw new IllegalAccessException(new StringBuilder("H --> I # Failed to match seed of type Immediate and value 1381533134 and got ")
                                                            .append(mixed).toString());
                                                }
                                            }
                                            // next is fixed at 298733311 once the check passes.
                                            // Each hash case derives its own check value from it,
                                            // so each case works with a different constant.
                                            int next = 0x4396cb31 ^ mixed;
                                            if (next == 298733311) {
                                                int choice = -1;
                                                int state;
                                                // Switches on String.hashCode and confirms with
                                                // equals. 3551 is the hash of "on", 109935 of "off"
                                                // and 3198785 of "help". For "on", 'o' is 111 and
                                                // 'n' is 110, so 111 * 31 + 110 = 3551. A different
                                                // string with a colliding hash fails equals, keeps
                                                // choice at -1 and is handled as unknown.
                                                switch (subcommand.hashCode()) {
                                                    case 3551:
                                                        {
                                                            int mixedAlt = xor(next, 467490761);
                                                            String trace = "J -> M : c-loc - switch : 169023798";
                                                            if (mixedAlt == 169023798) {
                                                                // Only the exact string "on" sets choice to 2. If
                                                                // the hash matched but equals fails, the code below
                                                                // still sets state to 1160409717, the value every
                                                                // other route brings to the choice switch.
                                                                if (subcommand.equals("on")) {
                                                                    int after = 0x20e390cb ^ mixedAlt;
                                                                    if (after == 720407037) {
                                                                        choice = 2;
                                                                        state = 0x6fdafb88 ^ after;
                                                                        if (state == 1160409717) {
                                                                            break;
                                                                        }
                                                                        throw new RuntimeException(new StringBuilder("N --> Q # Failed to match seed of type Immediate and value 1160409717 and got ")
                                                                                .append(state).toString());
                                                                    }
                                                                    throw new IllegalAccessException(new StringBuilder("M --> N # Failed to match seed of type Immediate and value 720407037 and got ")
                                                                            .append(after).toString());
                                                                }
                                                                // Path for a string that only collides with the hash
                                                                // of "on". choice stays -1 and state must come out
                                                                // as 1160409717, so the unknown-subcommand case
                                                                // handles it.
                                                                state = 0x4f396b43 ^ mixedAlt;
                                                                String edge = "M -> Q : c-loc - cond : 1160409717";
                                                                if (state == 1160409717) {
                                                                    break;
                                                                }
                                                                throw new RuntimeException("BK --> Q # Failed to match seed of type Conditional and value 1160409717");
                                                            }
                                                            throw new RuntimeException("BX --> M # Failed to match seed of type Switch Entry [3551, og:M, redirected: BX) and value 169023798");
                                                        }
                                                    case 109935:
                                                        {
                                                            // Computes 0x1ca2a43e ^ 298733311 and expects
                                                            // 225241793. Only "off" itself continues into the
                                                            // scrambleHash loop. A colliding string instead gets
                                                            // the shared state 1160409717 and stays unknown.
                                                            int after = 0x1ca2a43e ^ next;
                                                            String trace = "J -> O : c-loc - switch : 225241793";
                                                            if (after == 225241793) {
                                                                if (subcommand.equals("off")) {
                                                                    state = 0x451d7232 ^ after;
                                                                    if (state == 1215404275) {
                                                                        // choice 1 selects the off case of the choice
                                                                        // switch, which then needs state 1160409717 so that
                                                                        // its xor yields 810598267.
                                                                        choice = 1;
                                                                        String edge = "P -> Q : c-loc - uncond : 1160409717";
                                                                        while (true) {
                                                                            switch (BitUtils.scrambleHash(state)) {
                                                                                case 10862271:
                                                                                    continue;
                                                                                case 197509891:
                                                                                    break;
                                                                                case 207376423:
                                                                                    // Only this scrambleHash result gives the state the other
                                                                                    // subcommands share: 1215404275 (0x487198F3) ^
                                                                                    // 0x0D5BEA86 = 0x452A7275 = 1160409717. Case
                                                                                    // 197509891 keeps 1215404275, and the 810598267
                                                                                    // check in case 1 then throws.
                                                                                    state = 0xd5bea86 ^ state;
                                                                                    break;
                                                                                default:
                                                                                    // Any other scrambleHash result leaves the whole
                                                                                    // dispatch switch and reaches the RuntimeException
                                                                                    // at the end of the outer loop, before any message
                                                                                    // is sent.
                                                                                    break dispatch;
                                                                            }
                                                                            break;
                                                                        }
                                                                        break;
                                                                    }
                                                                    throw new IOException(new StringBuilder("O --> P # Failed to match seed of type Immediate and value 1215404275 and got ")
                                                                            .append(state).toString());
                                                                }
                                                                // Reached when a string shares the hash of "off" but
                                                                // is not "off". state is forced to the shared
                                                                // 1160409717 and choice stays -1.
                                                                state = 0x484698b4 ^ after;
                                                                String edge = "O -> Q : c-loc - cond : 1160409717";
                                                                if (state == 1160409717) {
                                                                    break;
                                                                }
                                                                throw new IOException("BD --> Q # Failed to match seed of type Conditional and value 1160409717");
                                                            }
                                                            throw new IOException("BZ --> O # Failed to match seed of type Switch Entry [109935, og:O, redirected: BZ) and value 225241793");
                                                        }
                                                    case 3198785:
                                                        {
                                                            int after = 0x45441193 ^ next;
                                                            String trace = "J -> K : c-loc - switch : 1418354540";
                                                            if (after == 1418354540) {
                                                                if (subcommand.equals("help")) {
                                                                    // state must be 361383462 for help to go on. The
                                                                    // loop that follows decides whether it becomes the
                                                                    // shared value.
                                                                    state = 0x4100194a ^ after;
                                                                    if (state == 361383462) {
                                                                        // choice 0 selects the help case, whose own
                                                                        // scrambleHash loop must then turn 1160409717 into
                                                                        // the value that lets help return.
                                                                        choice = 0;
                                                                        String edge = "L -> Q : c-loc - uncond : 1160409717";
                                                                        while (true) {
                                                                            switch (BitUtils.scrambleHash(state)) {
                                                                                case 163312227:
                                                                                    // This case produces the shared value: 361383462
                                                                                    // (0x158A4626) ^ 0x50A03453 = 0x452A7275 =
                                                                                    // 1160409717, the state that "on" and unknown
                                                                                    // subcommands get directly. Case 1451704101 leaves
                                                                                    // 361383462, and case 1442811954 asks scrambleHash
                                                                                    // again.
                                                                                    state = 0x50a03453 ^ state;
                                                                                    break;
                                                                                case 1442811954:
                                                                                    continue;
                                                                                case 1451704101:
                                                                                    break;
                                                                                default:
                                                                                    break dispatch;
                                                                            }
                                                                            break;
                                                                        }
                                                                        break;
                                                                    }
                                                                    throw new IOException(new StringBuilder("K --> L # Failed to match seed of type Immediate and value 361383462 and got ")
                                                                            .append(state).toString());
                                                                }
                                                                // Path for a string that collides with the hash of
                                                                // "help" without being "help". It joins the
                                                                // unknown-subcommand handling with state 1160409717.
                                                                state = 0x11a02d19 ^ after;
                                                                String edge = "K -> Q : c-loc - cond : 1160409717";
                                                                if (state == 1160409717) {
                                                                    break;
                                                                }
                                                                throw new RuntimeException("BB --> Q # Failed to match seed of type Conditional and value 1160409717");
                                                            }
                                                            throw new RuntimeException("CB --> K # Failed to match seed of type Switch Entry [3198785, og:K, redirected: CB) and value 1418354540");
                                                        }
                                                    default:
                                                        {
                                                            // Every subcommand whose hash matches none of the
                                                            // three cases, including the empty one, arrives here
                                                            // with choice -1. xor(298733311, 1424243850) must
                                                            // give the shared state 1160409717.
                                                            state = xor(next, 1424243850);
                                                            String trace = "J -> Q : c-loc - switch : 1160409717";
                                                            if (state == 1160409717) {
                                                                break;
                                                            }
                                                            throw new RuntimeException("CD --> Q # Failed to match seed of type Switch Default and value 1160409717");
                                                        }
                                                }
                                                // 0 = help, 1 = off, 2 = on, anything else = unknown subcommand
                                                switch (choice) {
                                                    // The help path needs scrambleHash to give 100825320. That
                                                    // turns 1160409717 into 0x33B80B42, so after =
                                                    // 0x7FE2281A ^ 0x33B80B42 = 0x4C5A2358 = 1280975704.
                                                    case 0:
                                                        while (true) {
                                                            switch (BitUtils.scrambleHash(state)) {
                                                                // Keeps state at 1160409717. The help text is then
                                                                // still sent, but the after check fails, because
                                                                // 0x7FE2281A ^ 0x452A7275 = 0x3AC85A6F, not
                                                                // 1280975704.
                                                                case 13519240:
                                                                    break;
                                                                case 100825320:
                                                                    state = 0x76927937 ^ state;
                                                                    break;
                                                                case 611777703:
                                                                    continue;
                                                                default:
                                                                    break dispatch;
                                                            }
                                                            // The help text goes out before after is checked. A
                                                            // state that scrambleHash left unchanged still sends it and
                                                            // then throws IOException.
                                                            player.sendMessage(Strings.getMessage(Strings.HELP,
                                                                    145668852));
                                                            int after = 0x7fe2281a ^ state;
                                                            if (after == 1280975704) {
                                                                String trace = "V -> W : c-loc - uncond : 1406773283";
                                                                while (true) {
                                                                    // Second scrambleHash step for help. 65988640 and
                                                                    // 1091433860 both return true, and 1660656958
                                                                    // repeats the call. Any other value breaks out of
                                                                    // dispatch to the RuntimeException, after the help
                                                                    // text has already gone out.
                                                                    switch (BitUtils.scrambleHash(after)) {
                                                                        case 65988640:
                                                                            {
                                                                                int spare = 0x1f838b7b ^ after;
                                                                                return true;
                                                                            }
                                                                        case 1091433860:
                                                                            return true;
                                                                        case 1660656958:
                                                                            continue;
                                                                        default:
                                                                            break dispatch;
                                                                    }
                                                                }
                                                            }
                                                            throw new IOException(new StringBuilder("U --> V # Failed to match seed of type Immediate and value 1280975704 and got ")
                                                                    .append(after).toString());
                                                        }
                                                    case 1:
                                                        {
                                                            // 1160409717 ^ 0x757ACD0E = 0x3050BF7B = 810598267.
                                                            // So "off" reaches toggleBlocks only with the state
                                                            // its hash case produced through scrambleHash 207376423.
                                                            state = 0x757acd0e ^ state;
                                                            String trace = "Q -> S : c-loc - switch : 810598267";
                                                            if (state == 810598267) {
                                                                break;
                                                            }
                                                            throw new RuntimeException("BP --> S # Failed to match seed of type Switch Entry [1, og:S, redirected: BP) and value 810598267");
                                                        }
                                                    case 2:
                                                        // "on" needs scrambleHash to give 100825320 so that state
                                                        // becomes 810598267, the same as for "off". With
                                                        // 1623832611, state stays 1160409717 and the check
                                                        // after toggleBlocks throws, after the toggle has
                                                        // already run.
                                                        while (true) {
                                                            switch (BitUtils.scrambleHash(state)) {
                                                                case 100825320:
                                                                    state = 0x757acd0e ^ state;
                                                                    break;
                                                                case 225585199:
                                                                    continue;
                                                                case 1623832611:
                                                                    break;
                                                                default:
                                                                    break dispatch;
                                                            }
                                                            break;
                                                        }
                                                        // Ends the choice switch for "on". Along with case 1
                                                        // it is the only way to reach toggleBlocks, because
                                                        // help and unknown subcommands return or throw
                                                        // inside their own cases.
                                                        break;
                                                    default:
                                                        // Unknown subcommands need scrambleHash to give 100825320.
                                                        // 1160409717 ^ 0x023350CE = 0x471922BB, and
                                                        // 0x14C08A98 ^ 0x471922BB = 0x53D9A823 = 1406773283.
                                                        // Otherwise the usehelp text is sent and then
                                                        // IOException is thrown.
                                                        while (true) {
                                                            switch (BitUtils.scrambleHash(state)) {
                                                                case 100825320:
                                                                    state = 0x23350ce ^ state;
                                                                    break;
                                                                case 453788755:
                                                                    // Keeps state at 1160409717. The usehelp text is
                                                                    // still sent, and the after check then fails and
                                                                    // throws IOException.
                                                                    break;
                                                                case 1036644640:
                                                                    continue;
                                                                default:
                                                                    break dispatch;
                                                            }
                                                            player.sendMessage(Strings.getMessage(Strings.USE_HELP,
                                                                    145668852));
                                                            int after = 0x14c08a98 ^ state;
                                                            if (after == 1406773283) {
                                                                return true;
                                                            }
                                                            throw new IOException(new StringBuilder("R --> W # Failed to match seed of type Immediate and value 1406773283 and got ")
                                                                    .append(after).toString());
                                                        }
                                                }
                                                // enable is true only for "on", so choice 1, which
                                                // is "off", passes false. 1218462141 is the key that
                                                // toggleBlocks combines with instanceSeed at its
                                                // entry check.
                                                toggleBlocks(player, subcommand.equals("on"), 1218462141);
                                                // Both on and off arrive here with state 810598267
                                                // when their scrambleHash route matched: 0x70216CE7
                                                // ^ 0x3050BF7B = 0x4071D39C = 1081201564. A wrong
                                                // state throws only after toggleBlocks has already
                                                // changed the set.
                                                int after = 0x70216ce7 ^ state;
                                                if (after != 1081201564) {
                                                    throw new IllegalAccessException(new StringBuilder("S --> T # Failed to match seed of type Immediate and value 1081201564 and got ")
                                                            .append(after).toString());
                                                }
                                                String trace = "T -> W : c-loc - uncond : 1406773283";
                                                // 0x13A87BBF ^ 0x4071D39C = 0x53D9A823 = 1406773283,
                                                // the value that the help and unknown paths also end
                                                // on, so this check passes whenever the previous one
                                                // did.
                                                if ((0x13a87bbf ^ after) != 1406773283) {
                                                    throw new IllegalAccessException("AW --> W # Failed to match seed of type Unconditional and value 1406773283");
                                                }
                                                return true;
                                            }
                                            throw new IOException(new StringBuilder("I --> J # Failed to match seed of type Immediate and value 298733311 and got ")
                                                    .append(next).toString());
                                        }
                                        throw new IllegalAccessException(new StringBuilder("E --> F # Failed to match seed of type Immediate and value 1360447584 and got ")
                                                .append(step).toString());
                                    }
                                // Asks scrambleHash again with flow unchanged.
                                case 699233890:
                                    continue;
                                default:
                                    break;
                            }
                            // This is reached when scrambleHash returns a value no case handles, or when
                            // an inner loop breaks out of dispatch.
                            throw new RuntimeException();
                        }
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 214084583 and got ")
                            .append(flow).toString());
                }
                throw new IllegalAccessException("Failed to match seed of value 1954251769");
            }
            // The appended value is 0x28eb6271 ^ instanceSeed, which shows which instanceSeed
            // reached the method.
            throw new IllegalAccessException(new StringBuilder("Failed to match entry seed of value 1982553573 of entry public: 2093212605 and private: 1982553573 and value: ")
                    .append(0x28eb6271 ^ instanceSeed).toString());
        } catch (Throwable t) {
            // Passes checked exceptions out of onCommand undeclared. Bukkit's command handling
            // receives them as they are.
            throw rethrow(t);
        }
    }

    /**
     * Its only caller is onCommand, which passes key 1218462141. The entry check mixes
     * instanceSeed ^ key and must get 1590145166, so with instanceSeed fixed only one key passes.
     * Any other key throws RuntimeException before the player or the set is read.
     */
    private void toggleBlocks(Player player, boolean enable, int key) {
        try {
            if ((0x48a7cea7 ^ (instanceSeed ^ key)) == 1590145166) {
                int flow = 0xc532a47 ^ (0x48a7cea7 ^ (instanceSeed ^ key));
                if (flow == 1385470665) {
                    int step = 0x4f6674e6 ^ flow;
                    if (step == 502459951) {
                        // The world name is compared case-sensitively with Strings.WORLD. Players
                        // in any other world get the LOBBY message, and the set stays as it was.
                        if (!Strings.WORLD.equals(player.getWorld().getName())) {
                            int next = 0x58df5ae4 ^ step;
                            if (next == 1160623307) {
                                // The after check below depends only on constants, so this path
                                // returns whenever next matched.
                                player.sendMessage(Strings.getMessage(Strings.LOBBY, 145668852));
                                int after = 0x7261ff7b ^ next;
                                if (after == 927746992) {
                                    return;
                                }
                                throw new RuntimeException(new StringBuilder("C --> D # Failed to match seed of type Immediate and value 927746992 and got ")
                                        .append(after).toString());
                            }
                            throw new IOException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 1160623307 and got ")
                                    .append(next).toString());
                        }
                        while (true) {
                            // Dispatch on step. 168210569 xors step and falls through into the
                            // 1372552605 block, where only one of the two step values meets the
                            // 1300151998 check. 924217875 asks again, and any other value ends in
                            // the RuntimeException after the loop.
                            dispatch: switch (BitUtils.scrambleHash(step)) {
                                case 168210569:
                                    step = 0x3a4af6bb ^ step;
                                case 1372552605:
                                    {
                                        // The set holds UUIDs in their string form, so contains,
                                        // add and remove must all use this same string.
                                        String uuid = player.getUniqueId().toString();
                                        int next = 0x6ac6a62a ^ step;
                                        if (next == 1300151998) {
                                            // Membership is read once here and passed down as a
                                            // snapshot. handleBlockChange decides from this value
                                            // and does not query the set again before changing it.
                                            boolean contains = BlocksPlugin.BLOCK_PLAYERS.contains(uuid);
                                            int after = 0x4b8d9a17 ^ next;
                                            if (after == 116597929) {
                                                // enable pairs the ENABLE message with ALREADY_ON,
                                                // and disable pairs DISABLE with ALREADY_OFF.
                                                // handleBlockChange tells the two apart only through
                                                // actionKey.
                                                if (enable) {
                                                    int state = 0x36f839f3 ^ after;
                                                    if (state == 806034778) {
                                                        // 264300016 is the key handleBlockChange combines
                                                        // with instanceSeed at its entry check. Both calls
                                                        // in this method pass the same key.
                                                        handleBlockChange(player, uuid, contains, Strings.ENABLE,
                                                                Strings.ALREADY_ON, 264300016);
                                                        String trace = "H -> J : c-loc - uncond : 1367451795";
                                                        while (true) {
                                                            // Runs after handleBlockChange has already changed
                                                            // the set and messaged the player. 219527381 and
                                                            // 1101199993 return, 965207821 repeats the call, and
                                                            // any other value breaks out of dispatch into the
                                                            // RuntimeException.
                                                            switch (BitUtils.scrambleHash(state)) {
                                                                case 219527381:
                                                                    {
                                                                        int spare = 0x618ab5c9 ^ state;
                                                                        return;
                                                                    }
                                                                case 965207821:
                                                                    continue;
                                                                case 1101199993:
                                                                    return;
                                                                default:
                                                                    break dispatch;
                                                            }
                                                        }
                                                    }
                                                    throw new IOException(new StringBuilder("G --> H # Failed to match seed of type Immediate and value 806034778 and got ")
                                                            .append(state).toString());
                                                }
                                                // Disable route. xor(116597929, 1557613467) must
                                                // give 1512337202 before the set is touched.
                                                int mixed = xor(after, 1557613467);
                                                String trace = "G -> I : c-loc - cond : 1512337202";
                                                if (mixed != 1512337202) {
                                                    throw new IllegalAccessException("AA --> I # Failed to match seed of type Conditional and value 1512337202");
                                                }
                                                handleBlockChange(player, uuid, contains, Strings.DISABLE,
                                                        Strings.ALREADY_OFF, 264300016);
                                                // 0xBA5C7A1 ^ 1512337202 must give 1367451795. This
                                                // check comes after handleBlockChange, so a mismatch
                                                // throws with the set already updated.
                                                int state = 0xba5c7a1 ^ mixed;
                                                if (state != 1367451795) {
                                                    throw new IOException(new StringBuilder("I --> J # Failed to match seed of type Immediate and value 1367451795 and got ")
                                                            .append(state).toString());
                                                }
                                                return;
                                            }
                                            throw new IOException(new StringBuilder("F --> G # Failed to match seed of type Immediate and value 116597929 and got ")
                                                    .append(after).toString());
                                        }
                                        throw new RuntimeException(new StringBuilder("E --> F # Failed to match seed of type Immediate and value 1300151998 and got ")
                                                .append(next).toString());
                                    }
                                case 924217875:
                                    continue;
                                default:
                                    break;
                            }
                            // Reached by a scrambleHash result with no case, or by the break out
                            // of dispatch in the enable branch.
                            throw new RuntimeException();
                        }
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 502459951 and got ")
                            .append(step).toString());
                }
                throw new IOException("Failed to match seed of value 1385470665");
            }
            throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 1590145166 of entry public: 1218462141 and private: 1590145166 and value: ")
                    .append(0x48a7cea7 ^ (instanceSeed ^ key)).toString());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The decision uses only the contains snapshot and actionKey. actionKey equal to
     * Strings.ENABLE means remove the UUID, and any other actionKey means add it. The entry check
     * mixes instanceSeed with key, and since instanceSeed is fixed only one key passes. Both
     * callers pass 264300016.
     */
    private void handleBlockChange(Player player, String uuid, boolean contains, String actionKey, String alreadyKey, int key) {
        try {
            if ((0x3a393005 ^ (instanceSeed ^ key)) == 1798957665) {
                int flow = 0x10d6716 ^ (0x3a393005 ^ (instanceSeed ^ key));
                if (flow == 1781828983) {
                    int step = 0x7ffab267 ^ flow;
                    if (step == 365838096) {
                        // Players in BLOCK_PLAYERS have blocks turned off
                        if (contains == actionKey.equals(Strings.ENABLE)) {
                            int next = 0x61a11678 ^ step;
                            if (next == 1953442152) {
                                routing: {
                                    int state;
                                    branching: {
                                        // Inside the change branch, contains alone picks the
                                        // action. It can be true here only together with ENABLE,
                                        // which means removing. It can be false here only with
                                        // another action key, which means adding.
                                        if (contains) {
                                            state = 0x6b4f3633 ^ next;
                                            // Through scrambleHash case 206447584, 522198875 (0x1F201F5B)
                                            // ^ 0x279A4629 = 0x38BA5972 = 951736690. The add
                                            // branch ends with the same state, so both branches
                                            // reach the final scrambleHash call with one value.
                                            if (state == 522198875) {
                                                // The removal happens before the scrambleHash step.
                                                // Case 1867490463 leaves state at 522198875, so the
                                                // final loop sees a different value than it does
                                                // after case 206447584.
                                                BlocksPlugin.BLOCK_PLAYERS.remove(uuid);
                                                String trace = "F -> G : c-loc - uncond : 951736690";
                                                while (true) {
                                                    switch (BitUtils.scrambleHash(state)) {
                                                        case 206447584:
                                                            state = 0x279a4629 ^ state;
                                                            break;
                                                        case 1856517528:
                                                            continue;
                                                        case 1867490463:
                                                            break;
                                                        default:
                                                            // Leaves the routing block without sending the
                                                            // message and goes to the IOException, although the
                                                            // UUID has already been removed.
                                                            break routing;
                                                    }
                                                    // Leaves both branches with state set and goes on to
                                                    // the action message.
                                                    break branching;
                                                }
                                            }
                                            throw new IllegalAccessException(new StringBuilder("D --> F # Failed to match seed of type Immediate and value 522198875 and got ")
                                                    .append(state).toString());
                                        }
                                        while (true) {
                                            // scrambleHash must give 26678358 here. 1953442152
                                            // (0x746F2968) ^ 0x32190F61 = 0x46762609, and
                                            // 0x7ECC7F7B ^ 0x46762609 = 951736690. Without the
                                            // xor, state is 0x0AA35613 and the method throws after
                                            // uuid has already been added.
                                            switch (BitUtils.scrambleHash(next)) {
                                                case 26678358:
                                                    next = 0x32190f61 ^ next;
                                                    break;
                                                case 601688609:
                                                    continue;
                                                case 729279563:
                                                    break;
                                                default:
                                                    break routing;
                                            }
                                            // The add happens before the state check, so a
                                            // mismatch throws with the UUID already in the set.
                                            // Set semantics make a repeated add of the same string
                                            // harmless.
                                            BlocksPlugin.BLOCK_PLAYERS.add(uuid);
                                            state = 0x7ecc7f7b ^ next;
                                            if (state == 951736690) {
                                                // Leaves the loop and the branching block with state
                                                // 951736690, the same value the remove branch
                                                // reaches through case 206447584.
                                                break;
                                            }
                                            throw new RuntimeException(new StringBuilder("E --> G # Failed to match seed of type Immediate and value 951736690 and got ")
                                                    .append(state).toString());
                                        }
                                    }
                                    // The set change and this message both happen before the last
                                    // scrambleHash check. If scrambleHash gives neither 233387510 nor 827500357,
                                    // the loop ends and IOException is thrown with the change
                                    // already made.
                                    player.sendMessage(Strings.getMessage(actionKey, 145668852));
                                    String trace = "G -> H : c-loc - uncond : 1529979379";
                                    while (true) {
                                        switch (BitUtils.scrambleHash(state)) {
                                            case 233387510:
                                                {
                                                    int spare = 0x638bf881 ^ state;
                                                    return;
                                                }
                                            case 317160655:
                                                continue;
                                            case 827500357:
                                                return;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                }
                                // Reached when the final scrambleHash result has no case, or when
                                // a branch broke out of routing. This IOException has no message.
                                throw new IOException();
                            }
                            throw new IllegalAccessException(new StringBuilder("B --> D # Failed to match seed of type Immediate and value 1953442152 and got ")
                                    .append(next).toString());
                        }
                        // Reached when the requested state is already in effect. The set is not
                        // touched, and the player gets only the alreadyKey message.
                        int mixed = xor(step, 421330387);
                        String trace = "B -> C : c-loc - cond : 215139011";
                        if (mixed != 215139011) {
                            throw new IOException("Z --> C # Failed to match seed of type Conditional and value 215139011");
                        }
                        player.sendMessage(Strings.getMessage(alreadyKey, 145668852));
                        // 0x57E36330 ^ 215139011 must give 1529979379. The message has already
                        // been sent, so a failure here throws after the player was told.
                        int next = 0x57e36330 ^ mixed;
                        if (next != 1529979379) {
                            throw new RuntimeException(new StringBuilder("C --> H # Failed to match seed of type Immediate and value 1529979379 and got ")
                                    .append(next).toString());
                        }
                        return;
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 365838096 and got ")
                            .append(step).toString());
                }
                throw new RuntimeException("Failed to match seed of value 1781828983");
            }
            throw new IOException(new StringBuilder("Failed to match entry seed of value 1798957665 of entry public: 264300016 and private: 1798957665 and value: ")
                    .append(0x3a393005 ^ (instanceSeed ^ key)).toString());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Gives the same result as the inline ^ operator. It is used where a mix goes through a call
     * instead of an expression.
     */
    private static int xor(int left, int right) {
        return left ^ right;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time and the original throwable
        // leaves unchanged. At each throw rethrow(t) site, T is inferred as RuntimeException,
        // which satisfies the compiler. The RuntimeException return type exists only so that
        // callers can write throw in front of the call, since the method never returns.
        throw (T) thrown;
    }
}
