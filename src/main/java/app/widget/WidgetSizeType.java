/*
 * Widget layouts as column and row counts. For example, BIG spans 5 columns by 2 rows and TICKER
 * spans 2 by 1.
 */
package app.widget;

public enum WidgetSizeType {
    LONG(5, 1),
    LINE(3, 1),
    TICKER(2, 1),
    BIG(5, 2),
    SQUARE(3, 2),
    TITLE(2, 2);

    public final int columns;
    public final int rows;

    WidgetSizeType(int col, int row) {
        this.columns = col;
        this.rows = row;
    }
}
