package galbedex.lib.entity;

/**
 * Look of the library screens, kept by MKMP.getTheme()/setTheme(); no attribute is read yet.
 */
public class Theme {
}
