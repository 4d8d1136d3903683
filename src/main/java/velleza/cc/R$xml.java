package velleza.cc;

/**
 * XML resource identifiers use type byte 0x06. For example, 2131099648 is 0x7F060000, which is
 * entry 0.
 */
public final class R$xml {
    public static final int phonegap = 2131099648;
    public static final int plugins = 2131099649;
}
