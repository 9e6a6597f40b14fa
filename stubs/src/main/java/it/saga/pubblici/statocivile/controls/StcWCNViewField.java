/* Stand-in for the backend library it.saga.*: a field of an act's form as the view shows it: its place and size in mm, its print offsets, its texts and highlighting. */
package it.saga.pubblici.statocivile.controls;

public class StcWCNViewField implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String codice;
    private final int seq;
    private final int seqAggregato;
    private final int x;
    private final int y;
    private final int w;
    private final int h;
    private final long offsetX;
    private final long offsetY;
    private final String videoText;
    private final String printText;
    private final boolean overflow;
    private final boolean groupHilight;
    private final int hilightStart;
    private final int hilightEnd;
    private final Boolean grassetto;

    public StcWCNViewField(String codice, int seq, int seqAggregato, int x, int y, int w, int h, long offsetX, long offsetY, String videoText, String printText, boolean overflow, boolean groupHilight, int hilightStart, int hilightEnd, Boolean grassetto) {
        this.codice = codice;
        this.seq = seq;
        this.seqAggregato = seqAggregato;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.videoText = videoText;
        this.printText = printText;
        this.overflow = overflow;
        this.groupHilight = groupHilight;
        this.hilightStart = hilightStart;
        this.hilightEnd = hilightEnd;
        this.grassetto = grassetto;
    }

    public String getCodice() {
        return codice;
    }

    public int getSeq() {
        return seq;
    }

    public int getSeqAggregato() {
        return seqAggregato;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public long getOffsetX() {
        return offsetX;
    }

    public long getOffsetY() {
        return offsetY;
    }

    public String getVideoText() {
        return videoText;
    }

    public String getPrintText() {
        return printText;
    }

    public boolean isOverflow() {
        return overflow;
    }

    public boolean isGroupHilight() {
        return groupHilight;
    }

    public int getHilightStart() {
        return hilightStart;
    }

    public int getHilightEnd() {
        return hilightEnd;
    }

    public Boolean getGrassetto() {
        return grassetto;
    }
}
