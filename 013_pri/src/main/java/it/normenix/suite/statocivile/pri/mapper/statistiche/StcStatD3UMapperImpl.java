/*
 * Converts StcDACStatD3u records to and from StcDTOStatD3U, one at a time or across arrays and
 * lists. Each record carries two parallel groups of fields, suffixed Parte1 and Parte2, and both
 * groups are mapped the same way, each with an AnagUnica link, two Comune links and a StatoCitt
 * link. toDTO, toDAC and copyFieldsFromDtoToDac hold all field-level logic, while the eight
 * collection methods only loop over them, keeping length and order. The DTO-bound collections call
 * loadUserLogCache on the whole batch before mapping any element; the DAC-bound ones do not.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3U;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD3u;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatD3u and StcDTOStatD3U. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcStatD3UMapperImpl extends StcStatD3UMapper {

    /**
     * Obtained through the MapStruct factory when the mapper is constructed. It provides
     * resolveProxy, toCdtDTOUserLog, loadUserLogCache and resolve.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container, once per single-object conversion in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for null input. Otherwise it returns either the object from resolveProxy or a
     * freshly filled DTO.
     */
    @Override
    public StcDTOStatD3U toDTO(StcDACStatD3u dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3U stcDTOStatD3U = new StcDTOStatD3U();
        // A non-null result from resolveProxy ends the method at once, so the copies below run
        // only when it returns null. Edits to the field list have no effect on the proxy path.
        StcDTOStatD3U target = cdtMapper.resolveProxy( stcDTOStatD3U , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOStatD3U.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatD3U.setCRUD( dac.getCRUD() );
        stcDTOStatD3U.setPkid( dac.getPkid() );
        stcDTOStatD3U.setDataIns( dac.getDataIns() );
        // The two audit user ids use the instance method toCdtDTOUserLog. The relation fields
        // further down use static CdtMapper helpers instead.
        stcDTOStatD3U.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatD3U.setDataUpd( dac.getDataUpd() );
        stcDTOStatD3U.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatD3U.setCountUpd( dac.getCountUpd() );
        stcDTOStatD3U.setProgressivoQuest( dac.getProgressivoQuest() );
        stcDTOStatD3U.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatD3U.setMeseRif( dac.getMeseRif() );
        stcDTOStatD3U.setCognomeParti( dac.getCognomeParti() );
        stcDTOStatD3U.setIdAttoUnione( dac.getIdAttoUnione() );
        stcDTOStatD3U.setAttoNumero( dac.getAttoNumero() );
        stcDTOStatD3U.setAttoParte( dac.getAttoParte() );
        stcDTOStatD3U.setAttoSerie( dac.getAttoSerie() );
        stcDTOStatD3U.setAttoAnno( dac.getAttoAnno() );
        stcDTOStatD3U.setAttoVolume( dac.getAttoVolume() );
        stcDTOStatD3U.setAttoTomo( dac.getAttoTomo() );
        stcDTOStatD3U.setAttoUfficio( dac.getAttoUfficio() );
        stcDTOStatD3U.setAttoDataReg( dac.getAttoDataReg() );
        stcDTOStatD3U.setDataCostituzioneUnione( dac.getDataCostituzioneUnione() );
        stcDTOStatD3U.setCodRegime( dac.getCodRegime() );
        // Parte1's links: AnagUnica becomes a CdtDTOPkLite, while StComuneRes, StComuneNas and
        // StStatoCitt each become a CdtDTOStaticIdLite.
        stcDTOStatD3U.setAnagUnicaParte1( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaParte1() ) );
        stcDTOStatD3U.setCognomeParte1( dac.getCognomeParte1() );
        stcDTOStatD3U.setNomeParte1( dac.getNomeParte1() );
        stcDTOStatD3U.setDataNasParte1( dac.getDataNasParte1() );
        stcDTOStatD3U.setSessoParte1( dac.getSessoParte1() );
        stcDTOStatD3U.setCodStatoCivileParte1( dac.getCodStatoCivileParte1() );
        stcDTOStatD3U.setCodFiscaleParte1( dac.getCodFiscaleParte1() );
        stcDTOStatD3U.setStComuneResParte1( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResParte1() ) );
        stcDTOStatD3U.setStComuneNasParte1( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNasParte1() ) );
        stcDTOStatD3U.setStStatoCittParte1( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittParte1() ) );
        stcDTOStatD3U.setDataAcqCittParte1( dac.getDataAcqCittParte1() );
        stcDTOStatD3U.setCodIstruzioneParte1( dac.getCodIstruzioneParte1() );
        stcDTOStatD3U.setCodCondProfParte1( dac.getCodCondProfParte1() );
        stcDTOStatD3U.setCodPosProfParte1( dac.getCodPosProfParte1() );
        // Parte2 repeats the Parte1 block field for field. A new per-party field must be added to
        // both blocks here and to both blocks in toDAC and copyFieldsFromDtoToDac.
        stcDTOStatD3U.setAnagUnicaParte2( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaParte2() ) );
        stcDTOStatD3U.setCognomeParte2( dac.getCognomeParte2() );
        stcDTOStatD3U.setNomeParte2( dac.getNomeParte2() );
        stcDTOStatD3U.setDataNasParte2( dac.getDataNasParte2() );
        stcDTOStatD3U.setSessoParte2( dac.getSessoParte2() );
        stcDTOStatD3U.setCodStatoCivileParte2( dac.getCodStatoCivileParte2() );
        stcDTOStatD3U.setCodFiscaleParte2( dac.getCodFiscaleParte2() );
        stcDTOStatD3U.setStComuneResParte2( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResParte2() ) );
        stcDTOStatD3U.setStComuneNasParte2( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNasParte2() ) );
        stcDTOStatD3U.setStStatoCittParte2( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittParte2() ) );
        stcDTOStatD3U.setDataAcqCittParte2( dac.getDataAcqCittParte2() );
        stcDTOStatD3U.setCodIstruzioneParte2( dac.getCodIstruzioneParte2() );
        stcDTOStatD3U.setCodCondProfParte2( dac.getCodCondProfParte2() );
        stcDTOStatD3U.setCodPosProfParte2( dac.getCodPosProfParte2() );
        stcDTOStatD3U.setDataExport( dac.getDataExport() );
        stcDTOStatD3U.setIdExport( dac.getIdExport() );

        return stcDTOStatD3U;
    }

    /**
     * Keeps length and order. A null element stays null at its index, because toDTO(null) returns
     * null, and a zero-length array gives a zero-length array.
     */
    @Override
    public StcDTOStatD3U[] toDTO(StcDACStatD3u[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3U[] stcDTOStatD3UTmp = new StcDTOStatD3U[ dac.length ];
        // Runs before the loop with the still-empty result and the full source, so it happens once
        // per batch. It comes ahead of every toCdtDTOUserLog call that toDTO makes for the
        // elements.
        cdtMapper.loadUserLogCache( stcDTOStatD3UTmp , dac );

        int i = 0;
        for ( StcDACStatD3u stcDACStatD3u : dac ) {
            stcDTOStatD3UTmp[ i ] = toDTO( stcDACStatD3u );
            i++;
        }

        return stcDTOStatD3UTmp;
    }

    /**
     * Each source element is appended in iteration order, so a list of four gives a list of four,
     * nulls included.
     */
    @Override
    public List<StcDTOStatD3U> toDTO(List<StcDACStatD3u> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Pre-sized to the source size. That is only capacity, so the list is filled through add.
        List<StcDTOStatD3U> list = new ArrayList<StcDTOStatD3U>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD3u stcDACStatD3u : dac ) {
            list.add( toDTO( stcDACStatD3u ) );
        }

        return list;
    }

    /**
     * Array source, list result. It shares the null check and the batch call with the array form
     * of toDTO.
     */
    @Override
    public List<StcDTOStatD3U> toDTOList(StcDACStatD3u[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD3U> list = new ArrayList<StcDTOStatD3U>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD3u stcDACStatD3u : dac ) {
            list.add( toDTO( stcDACStatD3u ) );
        }

        return list;
    }

    /**
     * List source, array result. The index i tracks the for-each, so list position k fills array
     * slot k.
     */
    @Override
    public StcDTOStatD3U[] toDTOArray(List<StcDACStatD3u> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3U[] stcDTOStatD3UTmp = new StcDTOStatD3U[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatD3UTmp , dac );

        int i = 0;
        for ( StcDACStatD3u stcDACStatD3u : dac ) {
            stcDTOStatD3UTmp[ i ] = toDTO( stcDACStatD3u );
            i++;
        }

        return stcDTOStatD3UTmp;
    }

    /**
     * Creates a new DAC with no proxy check. DTO references are turned back into DAC-side objects
     * by resolve with the expected class, and user-log DTOs become Long ids.
     */
    @Override
    public StcDACStatD3u toDAC(StcDTOStatD3U dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3u stcDACStatD3u = new StcDACStatD3u();

        stcDACStatD3u.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatD3u.setPkid( dto.getPkid() );
        stcDACStatD3u.setCRUD( dto.getCRUD() );
        stcDACStatD3u.setDataIns( dto.getDataIns() );
        stcDACStatD3u.setDataUpd( dto.getDataUpd() );
        stcDACStatD3u.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatD3u.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatD3u.setCountUpd( dto.getCountUpd() );
        stcDACStatD3u.setProgressivoQuest( dto.getProgressivoQuest() );
        stcDACStatD3u.setAnnoRif( dto.getAnnoRif() );
        stcDACStatD3u.setMeseRif( dto.getMeseRif() );
        stcDACStatD3u.setCognomeParti( dto.getCognomeParti() );
        stcDACStatD3u.setIdAttoUnione( dto.getIdAttoUnione() );
        stcDACStatD3u.setAttoNumero( dto.getAttoNumero() );
        stcDACStatD3u.setAttoParte( dto.getAttoParte() );
        stcDACStatD3u.setAttoSerie( dto.getAttoSerie() );
        stcDACStatD3u.setAttoAnno( dto.getAttoAnno() );
        stcDACStatD3u.setAttoVolume( dto.getAttoVolume() );
        stcDACStatD3u.setAttoTomo( dto.getAttoTomo() );
        stcDACStatD3u.setAttoUfficio( dto.getAttoUfficio() );
        stcDACStatD3u.setAttoDataReg( dto.getAttoDataReg() );
        stcDACStatD3u.setDataCostituzioneUnione( dto.getDataCostituzioneUnione() );
        stcDACStatD3u.setCodRegime( dto.getCodRegime() );
        // Each resolve gets the class its setter takes: An1DACAnagrafeUnica for each AnagUnica
        // link, TerDACComuni for each Comune link and TerDACStati for each StatoCitt link.
        stcDACStatD3u.setAnagUnicaParte1( cdtMapper.resolve( dto.getAnagUnicaParte1(), An1DACAnagrafeUnica.class ) );
        stcDACStatD3u.setCognomeParte1( dto.getCognomeParte1() );
        stcDACStatD3u.setNomeParte1( dto.getNomeParte1() );
        stcDACStatD3u.setDataNasParte1( dto.getDataNasParte1() );
        stcDACStatD3u.setSessoParte1( dto.getSessoParte1() );
        stcDACStatD3u.setCodStatoCivileParte1( dto.getCodStatoCivileParte1() );
        stcDACStatD3u.setCodFiscaleParte1( dto.getCodFiscaleParte1() );
        stcDACStatD3u.setStComuneResParte1( cdtMapper.resolve( dto.getStComuneResParte1(), TerDACComuni.class ) );
        stcDACStatD3u.setStComuneNasParte1( cdtMapper.resolve( dto.getStComuneNasParte1(), TerDACComuni.class ) );
        stcDACStatD3u.setStStatoCittParte1( cdtMapper.resolve( dto.getStStatoCittParte1(), TerDACStati.class ) );
        stcDACStatD3u.setDataAcqCittParte1( dto.getDataAcqCittParte1() );
        stcDACStatD3u.setCodIstruzioneParte1( dto.getCodIstruzioneParte1() );
        stcDACStatD3u.setCodCondProfParte1( dto.getCodCondProfParte1() );
        stcDACStatD3u.setCodPosProfParte1( dto.getCodPosProfParte1() );
        stcDACStatD3u.setAnagUnicaParte2( cdtMapper.resolve( dto.getAnagUnicaParte2(), An1DACAnagrafeUnica.class ) );
        stcDACStatD3u.setCognomeParte2( dto.getCognomeParte2() );
        stcDACStatD3u.setNomeParte2( dto.getNomeParte2() );
        stcDACStatD3u.setDataNasParte2( dto.getDataNasParte2() );
        stcDACStatD3u.setSessoParte2( dto.getSessoParte2() );
        stcDACStatD3u.setCodStatoCivileParte2( dto.getCodStatoCivileParte2() );
        stcDACStatD3u.setCodFiscaleParte2( dto.getCodFiscaleParte2() );
        stcDACStatD3u.setStComuneResParte2( cdtMapper.resolve( dto.getStComuneResParte2(), TerDACComuni.class ) );
        stcDACStatD3u.setStComuneNasParte2( cdtMapper.resolve( dto.getStComuneNasParte2(), TerDACComuni.class ) );
        stcDACStatD3u.setStStatoCittParte2( cdtMapper.resolve( dto.getStStatoCittParte2(), TerDACStati.class ) );
        stcDACStatD3u.setDataAcqCittParte2( dto.getDataAcqCittParte2() );
        stcDACStatD3u.setCodIstruzioneParte2( dto.getCodIstruzioneParte2() );
        stcDACStatD3u.setCodCondProfParte2( dto.getCodCondProfParte2() );
        stcDACStatD3u.setCodPosProfParte2( dto.getCodPosProfParte2() );
        stcDACStatD3u.setDataExport( dto.getDataExport() );
        stcDACStatD3u.setIdExport( dto.getIdExport() );

        return stcDACStatD3u;
    }

    /**
     * No loadUserLogCache call comes before this loop; that call only precedes the toCdtDTOUserLog
     * calls made in toDTO. Nulls and positions carry over unchanged.
     */
    @Override
    public StcDACStatD3u[] toDAC(StcDTOStatD3U[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3u[] stcDACStatD3uTmp = new StcDACStatD3u[ dto.length ];

        int i = 0;
        for ( StcDTOStatD3U stcDTOStatD3U : dto ) {
            stcDACStatD3uTmp[ i ] = toDAC( stcDTOStatD3U );
            i++;
        }

        return stcDACStatD3uTmp;
    }

    /**
     * Appends toDAC of each element in list order. The capacity is taken from dto.size().
     */
    @Override
    public List<StcDACStatD3u> toDAC(List<StcDTOStatD3U> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD3u> list = new ArrayList<StcDACStatD3u>( dto.size() );
        for ( StcDTOStatD3U stcDTOStatD3U : dto ) {
            list.add( toDAC( stcDTOStatD3U ) );
        }

        return list;
    }

    /**
     * Array in, list out. An empty array gives an empty list, not null.
     */
    @Override
    public List<StcDACStatD3u> toDACList(StcDTOStatD3U[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD3u> list = new ArrayList<StcDACStatD3u>( dto.length );
        for ( StcDTOStatD3U stcDTOStatD3U : dto ) {
            list.add( toDAC( stcDTOStatD3U ) );
        }

        return list;
    }

    /**
     * List in, array out, with the array sized from dto.size() and filled index by index.
     */
    @Override
    public StcDACStatD3u[] toDACArray(List<StcDTOStatD3U> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3u[] stcDACStatD3uTmp = new StcDACStatD3u[ dto.size() ];

        int i = 0;
        for ( StcDTOStatD3U stcDTOStatD3U : dto ) {
            stcDACStatD3uTmp[ i ] = toDAC( stcDTOStatD3U );
            i++;
        }

        return stcDACStatD3uTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatD3u copyFieldsFromDtoToDac(StcDTOStatD3U dto , StcDACStatD3u dac) throws WebException {
        // A non-null dto with a null dac fails at the first setter, because dac is used directly.
        // Nothing is allocated here, and the caller's dac is returned.
        if ( dto == null ) {
            return null;
        }

        // Mirrors toDAC setter for setter, overwriting each listed field of dac with dto's value,
        // null values included. Extend both methods together.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setProgressivoQuest( dto.getProgressivoQuest() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setCognomeParti( dto.getCognomeParti() );
        dac.setIdAttoUnione( dto.getIdAttoUnione() );
        dac.setAttoNumero( dto.getAttoNumero() );
        dac.setAttoParte( dto.getAttoParte() );
        dac.setAttoSerie( dto.getAttoSerie() );
        dac.setAttoAnno( dto.getAttoAnno() );
        dac.setAttoVolume( dto.getAttoVolume() );
        dac.setAttoTomo( dto.getAttoTomo() );
        dac.setAttoUfficio( dto.getAttoUfficio() );
        dac.setAttoDataReg( dto.getAttoDataReg() );
        dac.setDataCostituzioneUnione( dto.getDataCostituzioneUnione() );
        dac.setCodRegime( dto.getCodRegime() );
        dac.setAnagUnicaParte1( cdtMapper.resolve( dto.getAnagUnicaParte1(), An1DACAnagrafeUnica.class ) );
        dac.setCognomeParte1( dto.getCognomeParte1() );
        dac.setNomeParte1( dto.getNomeParte1() );
        dac.setDataNasParte1( dto.getDataNasParte1() );
        dac.setSessoParte1( dto.getSessoParte1() );
        dac.setCodStatoCivileParte1( dto.getCodStatoCivileParte1() );
        dac.setCodFiscaleParte1( dto.getCodFiscaleParte1() );
        dac.setStComuneResParte1( cdtMapper.resolve( dto.getStComuneResParte1(), TerDACComuni.class ) );
        dac.setStComuneNasParte1( cdtMapper.resolve( dto.getStComuneNasParte1(), TerDACComuni.class ) );
        dac.setStStatoCittParte1( cdtMapper.resolve( dto.getStStatoCittParte1(), TerDACStati.class ) );
        dac.setDataAcqCittParte1( dto.getDataAcqCittParte1() );
        dac.setCodIstruzioneParte1( dto.getCodIstruzioneParte1() );
        dac.setCodCondProfParte1( dto.getCodCondProfParte1() );
        dac.setCodPosProfParte1( dto.getCodPosProfParte1() );
        dac.setAnagUnicaParte2( cdtMapper.resolve( dto.getAnagUnicaParte2(), An1DACAnagrafeUnica.class ) );
        dac.setCognomeParte2( dto.getCognomeParte2() );
        dac.setNomeParte2( dto.getNomeParte2() );
        dac.setDataNasParte2( dto.getDataNasParte2() );
        dac.setSessoParte2( dto.getSessoParte2() );
        dac.setCodStatoCivileParte2( dto.getCodStatoCivileParte2() );
        dac.setCodFiscaleParte2( dto.getCodFiscaleParte2() );
        dac.setStComuneResParte2( cdtMapper.resolve( dto.getStComuneResParte2(), TerDACComuni.class ) );
        dac.setStComuneNasParte2( cdtMapper.resolve( dto.getStComuneNasParte2(), TerDACComuni.class ) );
        dac.setStStatoCittParte2( cdtMapper.resolve( dto.getStStatoCittParte2(), TerDACStati.class ) );
        dac.setDataAcqCittParte2( dto.getDataAcqCittParte2() );
        dac.setCodIstruzioneParte2( dto.getCodIstruzioneParte2() );
        dac.setCodCondProfParte2( dto.getCodCondProfParte2() );
        dac.setCodPosProfParte2( dto.getCodPosProfParte2() );
        dac.setDataExport( dto.getDataExport() );
        dac.setIdExport( dto.getIdExport() );

        return dac;
    }
}

