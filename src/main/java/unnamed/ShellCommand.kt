/*
 * Holds one command or parameter as an immutable value whose every field has a default, so callers
 * name only what they have. toOutput and of convert to and from ShellOutput and carry over id,
 * name, path, value and the favourite and Tasker fields. The command fields (cmd, consoleCommand,
 * consoleRoot, user, group, access) are dropped by toOutput and left empty by of. shortName goes
 * through ShellOutput, so both types split names the same way.
 */
package unnamed

/**
 * A command of the command list (what it runs, how it is run, who may run it), and a kernel
 * parameter as the edit screen holds it (name, path, value, favourite and Tasker list, its id in
 * the parameter database): the code names both ShellCommand.
 */
data class ShellCommand(
    val cmd: String = "",
    val consoleCommand: String = "",
    val consoleRoot: String = "",
    val user: String = "",
    val group: String = "",
    val access: String = "",
    val name: String = "",
    val path: String = "",
    val value: String = "",
    val favorite: Boolean = false,
    val taskerParam: Boolean = false,
    val taskerList: Int = 0,
    val id: Int = 0,
) {
    /** The parameter as the repositories and the committer take it. */
    fun toOutput() = ShellOutput(id, name, path, value, favorite, taskerParam, taskerList)

    /** The parameter's full name, as the edit screen's card shows it. */
    fun displayName() = name

    /** The last segment of the name. */
    val shortName: String
        get() = toOutput().shortName

    /**
     * copyWith always keeps src's name, path, id and command fields, and only bits 4, 8, 16 and 32
     * are tested. For example, mask 4 with favorite true keeps src.value and takes favorite,
     * taskerParam and taskerList from the arguments. When bit 4 is clear, a null value throws at
     * value!!.
     */
    companion object {
        /**
         * A copy of a parameter as kotlin's copy with defaults gives it: mask bit 0 keeps the name,
         * 1 the path, 2 the value, 3 favorite, 4 taskerParam and 5 taskerList of src; a clear bit
         * takes the argument.
         */
        @JvmStatic
        fun copyWith(src: ShellCommand, value: String?, favorite: Boolean, taskerParam: Boolean, taskerList: Int, mask: Int) = src.copy(
            value = if (mask and 4 != 0) src.value else value!!,
            favorite = if (mask and 8 != 0) src.favorite else favorite,
            taskerParam = if (mask and 16 != 0) src.taskerParam else taskerParam,
            taskerList = if (mask and 32 != 0) src.taskerList else taskerList,
        )

        /** The edit screen's parameter from a stored or read one. */
        fun of(param: ShellOutput) = ShellCommand(
            name = param.name, path = param.path, value = param.value, favorite = param.favorite,
            taskerParam = param.taskerParam, taskerList = param.taskerList, id = param.id,
        )
    }
}
