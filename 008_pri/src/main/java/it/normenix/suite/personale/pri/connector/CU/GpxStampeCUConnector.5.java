package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDACWrapStmCURiepAddizComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORIEPUFISCComparator;
import java.util.List;

/**
 * Connector for the CU print grids. Each private helper checks one grid sort descriptor against a
 * single field name. On a match it appends the matching comparator constant for one of three
 * comparator types (GpxDACWrapStmCURiepAddizComparator, GpxDTORIEPUFISCComparator,
 * GpxDTOCuauComparator, GpxDTOCuaComparator), and appends the descriptor's direction as well.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector
{

    /**
     * Maps the "pkid" grid field to PKID_SORT. The lists passed in are parallel: the comparator at
     * index i is read together with the direction at index i. Every helper here appends to both
     * lists or to neither, which keeps their sizes equal. A helper that appended to only one list
     * would pair later comparators with the wrong direction.
     */
    private void addComparatorpkid5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // equalsIgnoreCase makes the match case-insensitive, so "PKID", "Pkid" and "pkid" all
        // select PKID_SORT. sort.getField() is dereferenced without a check, so a descriptor with
        // a null field throws NullPointerException here and in every other helper.
        if (sort.getField().equalsIgnoreCase("pkid")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.PKID_SORT);
            // The direction string is copied exactly as the descriptor gives it. These helpers
            // never check or normalise it.
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * First of the GpxDTORIEPUFISCComparator helpers. Each helper appends on every call and never
     * checks what the lists already hold. The same descriptor passed twice therefore adds two
     * equal entries. A descriptor for an unknown field is ignored silently and leaves both lists
     * unchanged.
     */
    private void addComparatorImpDetrAut(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // The field literal must stay in step with the grid column name. The comparator constant's
        // name does not always match it, so search by this string when a column is renamed.
        if (sort.getField().equalsIgnoreCase("ImpDetrAut")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRAUT_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrUltDetraz(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrUltDetraz")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRULTDETRAZ_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrPensOver75(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrPensOver75")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRPENSOVER75_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrPensionati(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrPensionati")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRPENSIONATI_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrLavoroTempoDet(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrLavoroTempoDet")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRLAVOROTEMPODET_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrLavoroDip(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrLavoroDip")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRLAVORODIP_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrFam(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrFam")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRFAM_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgAut(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgAut")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGAUT_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgUltDetraz(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgUltDetraz")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGULTDETRAZ_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgP75(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgP75")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGP75_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgPen(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgPen")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGPEN_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgRtd(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgRtd")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGRTD_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgPrd(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgPrd")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGPRD_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpImpostaLorda(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpImpostaLorda")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPIMPOSTALORDA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrazione(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrazione")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRAZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpImpostanetta(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpImpostanetta")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPIMPOSTANETTA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpLordo(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpLordo")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPLORDO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * The method name carries a "3" suffix, but the field it matches is plain "Nominativo".
     */
    private void addComparatorNominativo3(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Nominativo")){
            comparatorList.add(GpxDTORIEPUFISCComparator.NOMINATIVO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * The literal "IdAnagunica" is equal, ignoring case, to the "IdAnagUnica" matched further
     * down. The two never collide because each helper writes to a list of a different comparator
     * type. Which constant is used depends only on which list the caller passes.
     */
    private void addComparatorIdAnagunica3(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // This field sorts by ANAGUNICA_SORT, whose name does not follow the field literal.
        if (sort.getField().equalsIgnoreCase("IdAnagunica")){
            comparatorList.add(GpxDTORIEPUFISCComparator.ANAGUNICA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * First of the GpxDTOCuauComparator helpers. Each one follows the same rule as above: append
     * both the comparator and the direction, or neither.
     */
    private void addComparatorCodProvenienza(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // The literal is upper case here. The comparison ignores case, so the grid may send the
        // field in any case.
        if (sort.getField().equalsIgnoreCase("CODPROVENIENZA")){
            comparatorList.add(GpxDTOCuauComparator.CODPROVENIENZA);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0272(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // "DES027", "COD026", "Cod025" and "DES024" are matched here for the Cuau type and again
        // at the end of the class for the Cua type. A single grid field name can therefore resolve
        // to either comparator, depending on the list type given.
        if (sort.getField().equalsIgnoreCase("DES027")){
            comparatorList.add(GpxDTOCuauComparator.DES027);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod0262(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("COD026")){
            comparatorList.add(GpxDTOCuauComparator.COD026);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0252(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCuauComparator.COD025);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorDes0242(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("DES024")){
            comparatorList.add(GpxDTOCuauComparator.DES024);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorDes0232(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des023")){
            comparatorList.add(GpxDTOCuauComparator.DES023);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0222(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod022")){
            comparatorList.add(GpxDTOCuauComparator.COD022);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0212(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod021")){
            comparatorList.add(GpxDTOCuauComparator.COD021);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorDes0202(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des020")){
            comparatorList.add(GpxDTOCuauComparator.DES020);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0102(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod010")){
            comparatorList.add(GpxDTOCuauComparator.COD010);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0092(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod009")){
            comparatorList.add(GpxDTOCuauComparator.COD009);
            comparatorDirList.add(sort.getDir());
        }
    }


    /**
     * The method name carries an extra "g", but it matches the plain "Cod008" field.
     */
    private void addComparatorgCod0082(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod008")){
            comparatorList.add(GpxDTOCuauComparator.COD008);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod0072(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod007")){
            comparatorList.add(GpxDTOCuauComparator.COD007);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0062(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des006")){
            comparatorList.add(GpxDTOCuauComparator.DES006);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDta0052(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Dta005")){
            comparatorList.add(GpxDTOCuauComparator.DTA005);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod0042(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod004")){
            comparatorList.add(GpxDTOCuauComparator.COD004);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0032(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des003")){
            comparatorList.add(GpxDTOCuauComparator.DES003);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0022(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des002")){
            comparatorList.add(GpxDTOCuauComparator.DES002);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaProgservtel2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // "QtaProgservtel" maps to QTAPROGOSEVREL. The constant's spelling differs from the field
        // literal, so both must be kept as written.
        if (sort.getField().equalsIgnoreCase("QtaProgservtel")){
            comparatorList.add(GpxDTOCuauComparator.QTAPROGOSEVREL);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaProtservtel2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // "QtaProtservtel" maps to QTAPROTOSEVREL. As with the line above, the constant's spelling
        // differs from the field literal.
        if (sort.getField().equalsIgnoreCase("QtaProtservtel")){
            comparatorList.add(GpxDTOCuauComparator.QTAPROTOSEVREL);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCodStatoinvio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // The camel-case field "CodStatoinvio" maps to the underscore constant COD_STATO_INVIO.
        if (sort.getField().equalsIgnoreCase("CodStatoinvio")){
            comparatorList.add(GpxDTOCuauComparator.COD_STATO_INVIO);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorEmail2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Email")){
            comparatorList.add(GpxDTOCuauComparator.EMAIL);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDomicilio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Domicilio")){
            comparatorList.add(GpxDTOCuauComparator.DOMICILIO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDomicilioFisc2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("DomicilioFisc")){
            comparatorList.add(GpxDTOCuauComparator.DOMICILIO_FISC_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorIndirizzo2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Indirizzo")){
            comparatorList.add(GpxDTOCuauComparator.INDIRIZZO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCfs0012(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cfs001")){
            comparatorList.add(GpxDTOCuauComparator.CFS001_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorIdAnagUnica2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // Matched for the Cuau type. It overlaps, ignoring case, with "IdAnagunica" in the
        // RIEPUFISC helpers; see the note there.
        if (sort.getField().equalsIgnoreCase("IdAnagUnica")){
            comparatorList.add(GpxDTOCuauComparator.ID_ANAGUNICA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaAnnoestraz2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // The field "QtaAnnoestraz" maps to QTA_ANNOESTRAZIONE_SORT. Only the abbreviated literal
        // is accepted.
        if (sort.getField().equalsIgnoreCase("QtaAnnoestraz")){
            comparatorList.add(GpxDTOCuauComparator.QTA_ANNOESTRAZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorFlgProvvisorio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("FlgProvvisorio")){
            comparatorList.add(GpxDTOCuauComparator.FLG_PROVVISORIO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorgFlgBloccato2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("FlgBloccato")){
            comparatorList.add(GpxDTOCuauComparator.FLG_BLOCCATO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * The method name carries an extra "g", like the other "g"-prefixed helpers. Callers must use
     * the name as spelled.
     */
    private void addComparatorgAppPrefix2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // The "AppPrefix" grid field sorts by PROVENIENZA_SORT. This is a different constant from
        // CODPROVENIENZA, which is matched for the "CODPROVENIENZA" field.
        if (sort.getField().equalsIgnoreCase("AppPrefix")){
            comparatorList.add(GpxDTOCuauComparator.PROVENIENZA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * First of the GpxDTOCuaComparator helpers. These match the same field names as their Cuau
     * counterparts, in mixed case, but append GpxDTOCuaComparator constants. The same index
     * pairing between the two lists applies.
     */
    private void addComparatorDes027(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // "Des027" is equal, ignoring case, to the "DES027" matched for the Cuau type. Only the
        // type of the list passed in decides which comparator is added.
        if (sort.getField().equalsIgnoreCase("Des027")){
            comparatorList.add(GpxDTOCuaComparator.DES027);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod026(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod026")){
            comparatorList.add(GpxDTOCuaComparator.COD026);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod025(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        // "Cod025" is the exact literal also used by addComparatorCod0252. The two helpers differ
        // only in the comparator type they append.
        if (sort.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCuaComparator.COD025);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes024(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des024")){
            comparatorList.add(GpxDTOCuaComparator.DES024);
            comparatorDirList.add(sort.getDir());
        }
    }

}
