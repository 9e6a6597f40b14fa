/*
 * Converts statistics records between the StcDACStatD7a form and the StcDTOStatD7A form, one
 * object at a time or as arrays and lists. Each batch method builds its result by calling the
 * single-object toDTO or toDAC on every element in turn. Field copying therefore lives only in
 * those two methods and in copyFieldsFromDtoToDac, which repeats the toDAC copying onto an
 * existing object. Only the DTO-bound batch methods call cdtMapper.loadUserLogCache, once with the
 * whole input before their loop. The two helper mappers held in fields convert the message
 * containers and the insert and update user references in both directions.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD7A;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD7a;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatD7a and StcDTOStatD7A. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcStatD7AMapperImpl extends StcStatD7AMapper {

    /**
     * Converts the user references: toCdtDTOUserLog turns the DAC's idUtenteIns and idUtenteUpd
     * into DTO user-log values, and resolve(..., Long.class) turns DTO values back into Long ids.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container; every single-object method and copyFieldsFromDtoToDac pass
     * the source's messages through it as their first copied field.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOStatD7A toDTO(StcDACStatD7a dac) throws WebException {
        // A null record gives null, so a batch with null elements keeps nulls in the same
        // positions, for example [a, null, b] maps to [A, null, B].
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD7A stcDTOStatD7A = new StcDTOStatD7A();
        // The empty DTO and the source are handed to resolveProxy first; if it returns an object,
        // that object is returned as is and none of the field copies below run, so a field added
        // below has no effect on that path.
        StcDTOStatD7A target = cdtMapper.resolveProxy( stcDTOStatD7A , dac );
        if ( target != null ) {
            return target;
        }

        // From here every field of dac is copied onto the new DTO. Only the messages and the two
        // user ids pass through a helper mapper; all other values are assigned exactly as the
        // getter returns them, so a type change on either side needs matching changes here, in
        // toDAC and in copyFieldsFromDtoToDac.
        stcDTOStatD7A.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatD7A.setCRUD( dac.getCRUD() );
        stcDTOStatD7A.setPkid( dac.getPkid() );
        stcDTOStatD7A.setDataIns( dac.getDataIns() );
        // The insert and update users go through toCdtDTOUserLog, and toDAC reverses this with
        // cdtMapper.resolve, so both directions must change together if the user type changes.
        stcDTOStatD7A.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatD7A.setDataUpd( dac.getDataUpd() );
        stcDTOStatD7A.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatD7A.setCountUpd( dac.getCountUpd() );
        stcDTOStatD7A.setMeseRif( dac.getMeseRif() );
        stcDTOStatD7A.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatD7A.setNasViviUffM( dac.getNasViviUffM() );
        stcDTOStatD7A.setNasViviUffF( dac.getNasViviUffF() );
        stcDTOStatD7A.setNasViviComuneM( dac.getNasViviComuneM() );
        stcDTOStatD7A.setNasViviComuneF( dac.getNasViviComuneF() );
        stcDTOStatD7A.setNasViviAltroComM( dac.getNasViviAltroComM() );
        stcDTOStatD7A.setNasViviAltroComF( dac.getNasViviAltroComF() );
        stcDTOStatD7A.setNasViviCentroNasM( dac.getNasViviCentroNasM() );
        stcDTOStatD7A.setNasViviCentroNasF( dac.getNasViviCentroNasF() );
        stcDTOStatD7A.setNasViviGenitoreStraM( dac.getNasViviGenitoreStraM() );
        stcDTOStatD7A.setNasViviGenitoreStraF( dac.getNasViviGenitoreStraF() );
        stcDTOStatD7A.setNasMorLegittimiM( dac.getNasMorLegittimiM() );
        stcDTOStatD7A.setNasMorLegittimiF( dac.getNasMorLegittimiF() );
        stcDTOStatD7A.setNasMorNaturaliM( dac.getNasMorNaturaliM() );
        stcDTOStatD7A.setNasMorNaturaliF( dac.getNasMorNaturaliF() );
        stcDTOStatD7A.setNasMorGenitoreStraM( dac.getNasMorGenitoreStraM() );
        stcDTOStatD7A.setNasMorGenitoreStraF( dac.getNasMorGenitoreStraF() );
        stcDTOStatD7A.setNasViviLegittimiM( dac.getNasViviLegittimiM() );
        stcDTOStatD7A.setNasViviLegittimiF( dac.getNasViviLegittimiF() );
        stcDTOStatD7A.setNasViviNaturaliM( dac.getNasViviNaturaliM() );
        stcDTOStatD7A.setNasViviNaturaliF( dac.getNasViviNaturaliF() );
        stcDTOStatD7A.setNasPartoPlurimoM( dac.getNasPartoPlurimoM() );
        stcDTOStatD7A.setNasPartoPlurimoF( dac.getNasPartoPlurimoF() );
        stcDTOStatD7A.setMorPrimoAnnoM( dac.getMorPrimoAnnoM() );
        stcDTOStatD7A.setMorPrimoAnnoF( dac.getMorPrimoAnnoF() );
        stcDTOStatD7A.setMorDopoPrimoAnnoM( dac.getMorDopoPrimoAnnoM() );
        stcDTOStatD7A.setMorDopoPrimoAnnoF( dac.getMorDopoPrimoAnnoF() );
        stcDTOStatD7A.setMorStranieriM( dac.getMorStranieriM() );
        stcDTOStatD7A.setMorStranieriF( dac.getMorStranieriF() );
        stcDTOStatD7A.setMatRitoRel( dac.getMatRitoRel() );
        stcDTOStatD7A.setMatRitoCiv( dac.getMatRitoCiv() );
        stcDTOStatD7A.setMatCittStra( dac.getMatCittStra() );
        stcDTOStatD7A.setNasViviMesePrec( dac.getNasViviMesePrec() );
        stcDTOStatD7A.setNasMorMesePrec( dac.getNasMorMesePrec() );
        stcDTOStatD7A.setMorMesePrec( dac.getMorMesePrec() );
        stcDTOStatD7A.setMatMesePrec( dac.getMatMesePrec() );
        stcDTOStatD7A.setDataExport( dac.getDataExport() );
        stcDTOStatD7A.setIdExport( dac.getIdExport() );
        stcDTOStatD7A.setAnnuale( dac.getAnnuale() );
        stcDTOStatD7A.setAccordiSep6( dac.getAccordiSep6() );
        stcDTOStatD7A.setAccordiDiv6( dac.getAccordiDiv6() );
        stcDTOStatD7A.setAccordiSep12( dac.getAccordiSep12() );
        stcDTOStatD7A.setAccordiDiv12( dac.getAccordiDiv12() );
        stcDTOStatD7A.setFlgBloccata( dac.getFlgBloccata() );
        stcDTOStatD7A.setFlgManuale( dac.getFlgManuale() );
        stcDTOStatD7A.setModificaDivSep6( dac.getModificaDivSep6() );
        stcDTOStatD7A.setModificaDivSep12( dac.getModificaDivSep12() );
        stcDTOStatD7A.setUnioniCiviliM( dac.getUnioniCiviliM() );
        stcDTOStatD7A.setUnioniCiviliF( dac.getUnioniCiviliF() );
        stcDTOStatD7A.setScioglimentiUnioniCiviliM( dac.getScioglimentiUnioniCiviliM() );
        stcDTOStatD7A.setScioglimentiUnioniCiviliF( dac.getScioglimentiUnioniCiviliF() );

        return stcDTOStatD7A;
    }

    @Override
    public StcDTOStatD7A[] toDTO(StcDACStatD7a[] dac) throws WebException {
        // A null array gives null, while an empty array gives an empty array, so callers can tell
        // the two cases apart.
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD7A[] stcDTOStatD7ATmp = new StcDTOStatD7A[ dac.length ];
        // The result array is sized to the input and passed, still empty, together with the
        // source, to loadUserLogCache once per batch, before any per-element toDTO call reads the
        // user ids.
        cdtMapper.loadUserLogCache( stcDTOStatD7ATmp , dac );

        // i advances together with the for-each, so slot i receives the conversion of the i-th
        // element; for a length-3 input, slots 0, 1 and 2 are filled in that order.
        int i = 0;
        for ( StcDACStatD7a stcDACStatD7a : dac ) {
            // A WebException from any element leaves the loop, and the partly filled array is
            // never returned.
            stcDTOStatD7ATmp[ i ] = toDTO( stcDACStatD7a );
            i++;
        }

        return stcDTOStatD7ATmp;
    }

    @Override
    public List<StcDTOStatD7A> toDTO(List<StcDACStatD7a> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD7A> list = new ArrayList<StcDTOStatD7A>( dac.size() );
        // The list is presized to dac.size() and handed to loadUserLogCache while still empty,
        // then filled with add in iteration order, so the output order matches the input order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD7a stcDACStatD7a : dac ) {
            list.add( toDTO( stcDACStatD7a ) );
        }

        return list;
    }

    @Override
    public List<StcDTOStatD7A> toDTOList(StcDACStatD7a[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the array overload, but the results are collected into a list presized to
        // dac.length.
        List<StcDTOStatD7A> list = new ArrayList<StcDTOStatD7A>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD7a stcDACStatD7a : dac ) {
            list.add( toDTO( stcDACStatD7a ) );
        }

        return list;
    }

    @Override
    public StcDTOStatD7A[] toDTOArray(List<StcDACStatD7a> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized by dac.size(), and the counter i fills it in the list's iteration
        // order.
        StcDTOStatD7A[] stcDTOStatD7ATmp = new StcDTOStatD7A[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatD7ATmp , dac );

        int i = 0;
        for ( StcDACStatD7a stcDACStatD7a : dac ) {
            stcDTOStatD7ATmp[ i ] = toDTO( stcDACStatD7a );
            i++;
        }

        return stcDTOStatD7ATmp;
    }

    @Override
    public StcDACStatD7a toDAC(StcDTOStatD7A dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh DAC is built; unlike toDTO there is no resolveProxy step, so every field below
        // is always copied onto the new object.
        StcDACStatD7a stcDACStatD7a = new StcDACStatD7a();

        stcDACStatD7a.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatD7a.setPkid( dto.getPkid() );
        stcDACStatD7a.setCRUD( dto.getCRUD() );
        stcDACStatD7a.setDataIns( dto.getDataIns() );
        stcDACStatD7a.setDataUpd( dto.getDataUpd() );
        // The user references go back to Long ids through cdtMapper.resolve; the same two calls
        // appear in copyFieldsFromDtoToDac and must stay in step with these.
        stcDACStatD7a.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatD7a.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatD7a.setCountUpd( dto.getCountUpd() );
        stcDACStatD7a.setMeseRif( dto.getMeseRif() );
        stcDACStatD7a.setAnnoRif( dto.getAnnoRif() );
        stcDACStatD7a.setNasViviUffM( dto.getNasViviUffM() );
        stcDACStatD7a.setNasViviUffF( dto.getNasViviUffF() );
        stcDACStatD7a.setNasViviComuneM( dto.getNasViviComuneM() );
        stcDACStatD7a.setNasViviComuneF( dto.getNasViviComuneF() );
        stcDACStatD7a.setNasViviAltroComM( dto.getNasViviAltroComM() );
        stcDACStatD7a.setNasViviAltroComF( dto.getNasViviAltroComF() );
        stcDACStatD7a.setNasViviCentroNasM( dto.getNasViviCentroNasM() );
        stcDACStatD7a.setNasViviCentroNasF( dto.getNasViviCentroNasF() );
        stcDACStatD7a.setNasViviGenitoreStraM( dto.getNasViviGenitoreStraM() );
        stcDACStatD7a.setNasViviGenitoreStraF( dto.getNasViviGenitoreStraF() );
        stcDACStatD7a.setNasMorLegittimiM( dto.getNasMorLegittimiM() );
        stcDACStatD7a.setNasMorLegittimiF( dto.getNasMorLegittimiF() );
        stcDACStatD7a.setNasMorNaturaliM( dto.getNasMorNaturaliM() );
        stcDACStatD7a.setNasMorNaturaliF( dto.getNasMorNaturaliF() );
        stcDACStatD7a.setNasMorGenitoreStraM( dto.getNasMorGenitoreStraM() );
        stcDACStatD7a.setNasMorGenitoreStraF( dto.getNasMorGenitoreStraF() );
        stcDACStatD7a.setNasViviLegittimiM( dto.getNasViviLegittimiM() );
        stcDACStatD7a.setNasViviLegittimiF( dto.getNasViviLegittimiF() );
        stcDACStatD7a.setNasViviNaturaliM( dto.getNasViviNaturaliM() );
        stcDACStatD7a.setNasViviNaturaliF( dto.getNasViviNaturaliF() );
        stcDACStatD7a.setNasPartoPlurimoM( dto.getNasPartoPlurimoM() );
        stcDACStatD7a.setNasPartoPlurimoF( dto.getNasPartoPlurimoF() );
        stcDACStatD7a.setMorPrimoAnnoM( dto.getMorPrimoAnnoM() );
        stcDACStatD7a.setMorPrimoAnnoF( dto.getMorPrimoAnnoF() );
        stcDACStatD7a.setMorDopoPrimoAnnoM( dto.getMorDopoPrimoAnnoM() );
        stcDACStatD7a.setMorDopoPrimoAnnoF( dto.getMorDopoPrimoAnnoF() );
        stcDACStatD7a.setMorStranieriM( dto.getMorStranieriM() );
        stcDACStatD7a.setMorStranieriF( dto.getMorStranieriF() );
        stcDACStatD7a.setMatRitoRel( dto.getMatRitoRel() );
        stcDACStatD7a.setMatRitoCiv( dto.getMatRitoCiv() );
        stcDACStatD7a.setMatCittStra( dto.getMatCittStra() );
        stcDACStatD7a.setNasViviMesePrec( dto.getNasViviMesePrec() );
        stcDACStatD7a.setNasMorMesePrec( dto.getNasMorMesePrec() );
        stcDACStatD7a.setMorMesePrec( dto.getMorMesePrec() );
        stcDACStatD7a.setMatMesePrec( dto.getMatMesePrec() );
        stcDACStatD7a.setDataExport( dto.getDataExport() );
        stcDACStatD7a.setIdExport( dto.getIdExport() );
        stcDACStatD7a.setAnnuale( dto.getAnnuale() );
        stcDACStatD7a.setAccordiSep6( dto.getAccordiSep6() );
        stcDACStatD7a.setAccordiDiv6( dto.getAccordiDiv6() );
        stcDACStatD7a.setAccordiSep12( dto.getAccordiSep12() );
        stcDACStatD7a.setAccordiDiv12( dto.getAccordiDiv12() );
        stcDACStatD7a.setFlgBloccata( dto.getFlgBloccata() );
        stcDACStatD7a.setFlgManuale( dto.getFlgManuale() );
        stcDACStatD7a.setModificaDivSep6( dto.getModificaDivSep6() );
        stcDACStatD7a.setModificaDivSep12( dto.getModificaDivSep12() );
        stcDACStatD7a.setUnioniCiviliM( dto.getUnioniCiviliM() );
        stcDACStatD7a.setUnioniCiviliF( dto.getUnioniCiviliF() );
        stcDACStatD7a.setScioglimentiUnioniCiviliM( dto.getScioglimentiUnioniCiviliM() );
        stcDACStatD7a.setScioglimentiUnioniCiviliF( dto.getScioglimentiUnioniCiviliF() );

        return stcDACStatD7a;
    }

    @Override
    public StcDACStatD7a[] toDAC(StcDTOStatD7A[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound batch methods make no loadUserLogCache call; each element goes straight
        // through toDAC, and null elements come back as null.
        StcDACStatD7a[] stcDACStatD7aTmp = new StcDACStatD7a[ dto.length ];

        int i = 0;
        for ( StcDTOStatD7A stcDTOStatD7A : dto ) {
            stcDACStatD7aTmp[ i ] = toDAC( stcDTOStatD7A );
            i++;
        }

        return stcDACStatD7aTmp;
    }

    @Override
    public List<StcDACStatD7a> toDAC(List<StcDTOStatD7A> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Presized to dto.size(); entries are added in the input list's order.
        List<StcDACStatD7a> list = new ArrayList<StcDACStatD7a>( dto.size() );
        for ( StcDTOStatD7A stcDTOStatD7A : dto ) {
            list.add( toDAC( stcDTOStatD7A ) );
        }

        return list;
    }

    @Override
    public List<StcDACStatD7a> toDACList(StcDTOStatD7A[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Presized to dto.length; entries are added in array order.
        List<StcDACStatD7a> list = new ArrayList<StcDACStatD7a>( dto.length );
        for ( StcDTOStatD7A stcDTOStatD7A : dto ) {
            list.add( toDAC( stcDTOStatD7A ) );
        }

        return list;
    }

    @Override
    public StcDACStatD7a[] toDACArray(List<StcDTOStatD7A> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized by dto.size(), and the counter i fills it in the list's iteration
        // order.
        StcDACStatD7a[] stcDACStatD7aTmp = new StcDACStatD7a[ dto.size() ];

        int i = 0;
        for ( StcDTOStatD7A stcDTOStatD7A : dto ) {
            stcDACStatD7aTmp[ i ] = toDAC( stcDTOStatD7A );
            i++;
        }

        return stcDACStatD7aTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatD7a copyFieldsFromDtoToDac(StcDTOStatD7A dto , StcDACStatD7a dac) throws WebException {
        // The null check runs before dac is read, so a null dac with a null dto returns null; a
        // null dac with a non-null dto fails with a NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here, including pkid, CRUD and the insert
        // data, so null values in the DTO are passed into dac's setters instead of keeping dac's
        // earlier values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setNasViviUffM( dto.getNasViviUffM() );
        dac.setNasViviUffF( dto.getNasViviUffF() );
        dac.setNasViviComuneM( dto.getNasViviComuneM() );
        dac.setNasViviComuneF( dto.getNasViviComuneF() );
        dac.setNasViviAltroComM( dto.getNasViviAltroComM() );
        dac.setNasViviAltroComF( dto.getNasViviAltroComF() );
        dac.setNasViviCentroNasM( dto.getNasViviCentroNasM() );
        dac.setNasViviCentroNasF( dto.getNasViviCentroNasF() );
        dac.setNasViviGenitoreStraM( dto.getNasViviGenitoreStraM() );
        dac.setNasViviGenitoreStraF( dto.getNasViviGenitoreStraF() );
        dac.setNasMorLegittimiM( dto.getNasMorLegittimiM() );
        dac.setNasMorLegittimiF( dto.getNasMorLegittimiF() );
        dac.setNasMorNaturaliM( dto.getNasMorNaturaliM() );
        dac.setNasMorNaturaliF( dto.getNasMorNaturaliF() );
        dac.setNasMorGenitoreStraM( dto.getNasMorGenitoreStraM() );
        dac.setNasMorGenitoreStraF( dto.getNasMorGenitoreStraF() );
        dac.setNasViviLegittimiM( dto.getNasViviLegittimiM() );
        dac.setNasViviLegittimiF( dto.getNasViviLegittimiF() );
        dac.setNasViviNaturaliM( dto.getNasViviNaturaliM() );
        dac.setNasViviNaturaliF( dto.getNasViviNaturaliF() );
        dac.setNasPartoPlurimoM( dto.getNasPartoPlurimoM() );
        dac.setNasPartoPlurimoF( dto.getNasPartoPlurimoF() );
        dac.setMorPrimoAnnoM( dto.getMorPrimoAnnoM() );
        dac.setMorPrimoAnnoF( dto.getMorPrimoAnnoF() );
        dac.setMorDopoPrimoAnnoM( dto.getMorDopoPrimoAnnoM() );
        dac.setMorDopoPrimoAnnoF( dto.getMorDopoPrimoAnnoF() );
        dac.setMorStranieriM( dto.getMorStranieriM() );
        dac.setMorStranieriF( dto.getMorStranieriF() );
        dac.setMatRitoRel( dto.getMatRitoRel() );
        dac.setMatRitoCiv( dto.getMatRitoCiv() );
        dac.setMatCittStra( dto.getMatCittStra() );
        dac.setNasViviMesePrec( dto.getNasViviMesePrec() );
        dac.setNasMorMesePrec( dto.getNasMorMesePrec() );
        dac.setMorMesePrec( dto.getMorMesePrec() );
        dac.setMatMesePrec( dto.getMatMesePrec() );
        dac.setDataExport( dto.getDataExport() );
        dac.setIdExport( dto.getIdExport() );
        dac.setAnnuale( dto.getAnnuale() );
        dac.setAccordiSep6( dto.getAccordiSep6() );
        dac.setAccordiDiv6( dto.getAccordiDiv6() );
        dac.setAccordiSep12( dto.getAccordiSep12() );
        dac.setAccordiDiv12( dto.getAccordiDiv12() );
        dac.setFlgBloccata( dto.getFlgBloccata() );
        dac.setFlgManuale( dto.getFlgManuale() );
        dac.setModificaDivSep6( dto.getModificaDivSep6() );
        dac.setModificaDivSep12( dto.getModificaDivSep12() );
        dac.setUnioniCiviliM( dto.getUnioniCiviliM() );
        dac.setUnioniCiviliF( dto.getUnioniCiviliF() );
        dac.setScioglimentiUnioniCiviliM( dto.getScioglimentiUnioniCiviliM() );
        dac.setScioglimentiUnioniCiviliF( dto.getScioglimentiUnioniCiviliF() );

        // The same object that was passed in is returned, so the caller's reference already holds
        // the changes.
        return dac;
    }
}
