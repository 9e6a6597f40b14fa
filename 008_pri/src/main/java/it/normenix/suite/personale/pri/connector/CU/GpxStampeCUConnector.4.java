package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDACWrapStmCURiepAddizComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUFISCComparator;
import java.util.List;

/**
 * Private helper methods that each check a sort descriptor's field name and,
 * when it matches, add the matching comparator and the sort direction to the
 * given lists.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    /**
     * Every helper in this class follows one pattern. If the descriptor's field name equals the
     * given literal, ignoring case, one comparator is appended to comparatorList and the
     * descriptor's direction to comparatorDirList. Otherwise both lists are left untouched. The
     * two lists are parallel: the direction at index i belongs to the comparator at index i. A
     * helper must never add to one list without also adding to the other.
     */
    private void addComparatorImp0294(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        // The whole string must match, so "imp029" and "IMP029" match but "Imp0290" and " Imp029"
        // do not. A null sortDescriptor or a null field name throws NullPointerException here,
        // before either list is changed.
        if(sortDescriptor.getField().equalsIgnoreCase("Imp029")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP029_SORT);
            // The direction is stored as received, and its value is never checked. A null
            // direction is appended as null, which keeps both lists the same length. Calling a
            // helper twice with the same descriptor appends the pair twice, because nothing here
            // removes duplicates.
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * No two literals in this family are equal, even ignoring case. So running all of this
     * family's helpers on one descriptor adds at most one pair. An unknown field name adds nothing
     * and raises no error.
     */
    private void addComparatorImp0284(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp028")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP028_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0274(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp027")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP027_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0264(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp026")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP026_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0254(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp025")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP025_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0244(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp024")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP024_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0234(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp023")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP023_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0224(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp022")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP022_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0214(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp021")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP021_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp012 appears after the Imp02x helpers, but that position has no effect. The order of
     * entries in the lists depends only on the order in which helpers are called and descriptors
     * are passed.
     */
    private void addComparatorImp0124(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp012")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP012_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }


    /**
     * This matches only "Cod011" as a whole word, ignoring case. A descriptor for "Cod011Cua" does
     * not match here and is handled by addComparatorCod011A4. Each descriptor therefore reaches
     * exactly one of the two helpers.
     */
    private void addComparatorCod0114(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod011")){
            comparatorList.add(GpxDTOCUFISCComparator.COD011_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorFlg0104(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Flg010")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG010_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDta0094(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta009")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA009_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDta0084(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta008")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA008_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorQta0074(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Qta007")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA007_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorQta0064(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Qta006")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA006_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0054(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp005")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP005_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0044(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp004")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP004_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0034(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp003")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP003_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0024(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp002")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP002_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0274(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des027")){
            comparatorList.add(GpxDTOCUFISCComparator.DES027_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0014(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp001")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP001_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0264(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod026")){
            comparatorList.add(GpxDTOCUFISCComparator.COD026_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0254(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCUFISCComparator.COD025_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0244(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des024")){
            comparatorList.add(GpxDTOCUFISCComparator.DES024_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0234(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des023")){
            comparatorList.add(GpxDTOCUFISCComparator.DES023_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0224(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod022")){
            comparatorList.add(GpxDTOCUFISCComparator.COD022_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0214(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod021")){
            comparatorList.add(GpxDTOCUFISCComparator.COD021_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0204(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des020")){
            comparatorList.add(GpxDTOCUFISCComparator.DES020_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * The field literal here is "Cod011Cua", while the comparator constant is COD011A_SORT. The
     * literal, not the constant name, must agree with the field name a client sends. Renaming
     * either side alone makes the sort disappear without an error.
     */
    private void addComparatorCod011A4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod011Cua")){
            comparatorList.add(GpxDTOCUFISCComparator.COD011A_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0104(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod010")){
            comparatorList.add(GpxDTOCUFISCComparator.COD010_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0094(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod009")){
            comparatorList.add(GpxDTOCUFISCComparator.COD009_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0084(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod008")){
            comparatorList.add(GpxDTOCUFISCComparator.COD008_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0074(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod007")){
            comparatorList.add(GpxDTOCUFISCComparator.COD007_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0064(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des006")){
            comparatorList.add(GpxDTOCUFISCComparator.DES006_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDta0054(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta005")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA005_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0044(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod004")){
            comparatorList.add(GpxDTOCUFISCComparator.COD004_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0034(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des003")){
            comparatorList.add(GpxDTOCUFISCComparator.DES003_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0024(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des002")){
            comparatorList.add(GpxDTOCUFISCComparator.DES002_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCfs0014(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cfs001")){
            comparatorList.add(GpxDTOCUFISCComparator.CFS001_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * The literal "IdAnagunica" must be matched exactly, apart from case. Any other spelling of
     * the field is ignored silently.
     */
    private void addComparatorIdAnagunica4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("IdAnagunica")){
            comparatorList.add(GpxDTOCUFISCComparator.ID_ANAGUNICA_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * The literal "QtaAnnoestraz" is shorter than the constant QTA_ANNOESTRAZIONE_SORT. A client
     * that sends the longer name matches nothing, and that sort key is dropped.
     */
    private void addComparatorQtaAnnoestraz4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("QtaAnnoestraz")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA_ANNOESTRAZIONE_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Like the other flag fields, this only appends the comparator. How flag values are ordered is
     * decided by FLG_PROVVISORIO_SORT itself.
     */
    private void addComparatorFlgProvvisorio4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("FlgProvvisorio")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG_PROVVISORIO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorFlgBloccato4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("FlgBloccato")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG_BLOCCATO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorProvenienza4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Provenienza")){
            comparatorList.add(GpxDTOCUFISCComparator.PROVENIENZA_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * From here on, the helpers fill a list of GpxDACWrapStmCURiepAddizComparator instead of
     * GpxDTOCUFISCComparator. The compiler therefore keeps the two families apart, and a caller
     * needs a separate comparator list for each. The pairing rule with comparatorDirList is the
     * same. A direction list shared between the two families would lose its index alignment with
     * both comparator lists.
     */
    private void addComparatorimpImpostadovutaAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        // The literals in this family start with a lowercase "imp". Because matching ignores case,
        // "ImpImpostadovutaAcc" selects this comparator too.
        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTAACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * The Acc, Sac and Ar helpers follow one pattern for each of dovuta, netta and lordo. Adding a
     * new suffix means adding all three helpers with matching literals and constants.
     */
    private void addComparatorimpImpostanettaAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTAACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpLordoAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("impLordoAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPLORDOACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostadovutaSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTASAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostanettaSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTASAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpLordoSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        // The constant used here is IMPlORDOSAC_SORT, spelled exactly as written. Only the literal
        // "impLordoSac" decides whether it is selected.
        if(sortDescriptor.getField().equalsIgnoreCase("impLordoSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPlORDOSAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostadovutaAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTAAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostanettaAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTAAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpLordoAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impLordoAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPLORDOAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * "nominativo" is the only key in this family that is not an amount. It follows the same rule:
     * the full name is matched ignoring case, and one comparator and one direction are appended
     * together.
     */
    private void addComparatornominativo5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("nominativo")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.NOMINATIVO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }


}
