package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * The HDR transfer curves of the BT.2020 colour spaces, handed to the real Compose colour-space
 * functions: the HLG curve (encodeCurve = OETF, decodeCurve = EOTF, with curveParameters) and the
 * PQ / ST 2084 curve (encodeAltCurve / decodeAltCurve, with altCurveParameters).
 */
public final class TransferFunctions {
    public static final TransferParameters curveParameters = ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics();
    public static final TransferParameters altCurveParameters = ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics();

    private TransferFunctions() {
    }

    public static double encodeCurve(TransferParameters params, double value) {
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(params, value);
    }

    public static double decodeCurve(TransferParameters params, double value) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(params, value);
    }

    public static double encodeAltCurve(TransferParameters params, double value) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(params, value);
    }

    public static double decodeAltCurve(TransferParameters params, double value) {
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(params, value);
    }
}
