/* Stand-in for the backend library it.saga.*: the parameters of the export of the F24 prints of a mailing. */
package it.saga.pubblici.pagamenti.esportazione;

/** The kinds of index file that go with the prints of a mailing. */
public class PagExportF24Parameter implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** A kind of index file, by its number. */
    public enum TipoFileIndice {
        Csv(1), ExtraIndiceRaccomandata(2), H2HPoste(3), SeiPdfPostel(4), CodiceUnivocoDestinatario(5), CodiceUnivocoECsvRistretto(6);

        private final int value;

        TipoFileIndice(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }

        /** The kind of that number; null for none. */
        public static TipoFileIndice create(Integer value) {
            if (value == null) {
                return null;
            }
            for (TipoFileIndice tipo : values()) {
                if (tipo.value == value) {
                    return tipo;
                }
            }
            throw new IllegalArgumentException("Tipo di file indice sconosciuto: " + value);
        }
    }
}
