package galbedex.lib.net.impl

import java.util.HashMap

import l3.a_2

/**
 * Empty subclass whose type argument is all it carries.
 */
internal class LoginDataMapType : a_2<HashMap<String?, Any?>?>()
