/*
 * Converts StcDACStatD4D5 records to StcDTOStatD4D5 and back, singly or as arrays and lists, with
 * each collection method looping over the matching single-object method. Going to the DTO, the
 * result may come whole from cdtMapper.resolveProxy, and collection calls first pass the target
 * and source to cdtMapper.loadUserLogCache. Going back, the fields are set directly. TerDACComuni
 * and TerDACStati links become lite identifiers through static CdtMapper helpers and are resolved
 * again by class. User fields pass through toCdtDTOUserLog and return as Long. anagUnica is
 * converted in full by An1AnagrafeUnicaMapper.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD4D5;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatD4D5 and StcDTOStatD4D5. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcStatD4D5MapperImpl extends StcStatD4D5Mapper {

    /**
     * These collaborators are created through MapStruct's Mappers factory when this object is
     * constructed. Only cdtMapper is used for proxy, user-log and resolve calls; the lite
     * conversions in toDTO use static CdtMapper methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final An1AnagrafeUnicaMapper an1AnagrafeUnicaMapper = Mappers.getMapper( An1AnagrafeUnicaMapper.class );

    /**
     * This is the per-element step of the four DTO-direction collection methods. Plain values are
     * passed from getter to setter unchanged, and only link, user and message fields go through
     * another mapper.
     */
    @Override
    public StcDTOStatD4D5 toDTO(StcDACStatD4D5 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5 stcDTOStatD4D5 = new StcDTOStatD4D5();
        // The fresh, still-empty DTO is handed to resolveProxy with the source. When a non-null
        // object comes back, it is returned and none of the setters below run, so a new field
        // mapped here is lost on that path.
        StcDTOStatD4D5 target = cdtMapper.resolveProxy( stcDTOStatD4D5 , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOStatD4D5.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatD4D5.setCRUD( dac.getCRUD() );
        stcDTOStatD4D5.setPkid( dac.getPkid() );
        stcDTOStatD4D5.setDataIns( dac.getDataIns() );
        // Audit users are converted by cdtMapper.toCdtDTOUserLog, and toDAC reverses this with
        // cdtMapper.resolve(..., Long.class); dataIns, dataUpd and countUpd pass unchanged.
        stcDTOStatD4D5.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatD4D5.setDataUpd( dac.getDataUpd() );
        stcDTOStatD4D5.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatD4D5.setCountUpd( dac.getCountUpd() );
        stcDTOStatD4D5.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatD4D5.setMeseRif( dac.getMeseRif() );
        stcDTOStatD4D5.setIdAttoMorte( dac.getIdAttoMorte() );
        stcDTOStatD4D5.setAttoNumero( dac.getAttoNumero() );
        stcDTOStatD4D5.setAttoParte( dac.getAttoParte() );
        stcDTOStatD4D5.setAttoSerie( dac.getAttoSerie() );
        stcDTOStatD4D5.setAttoAnno( dac.getAttoAnno() );
        stcDTOStatD4D5.setAttoVolume( dac.getAttoVolume() );
        stcDTOStatD4D5.setAttoTomo( dac.getAttoTomo() );
        stcDTOStatD4D5.setAttoUfficio( dac.getAttoUfficio() );
        stcDTOStatD4D5.setAttoDataReg( dac.getAttoDataReg() );
        stcDTOStatD4D5.setDataMorte( dac.getDataMorte() );
        // stComuneNas, stComuneMorte and stComuneRes travel as lite identifiers and return through
        // TerDACComuni, while stStatoCitt returns through TerDACStati. Each class must match the
        // field's type.
        stcDTOStatD4D5.setStComuneMorte( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneMorte() ) );
        // anagUnica is converted in full by An1AnagrafeUnicaMapper, so its DTO form depends on
        // that mapper rather than on a lite key.
        stcDTOStatD4D5.setAnagUnica( an1AnagrafeUnicaMapper.toDTO( dac.getAnagUnica() ) );
        stcDTOStatD4D5.setSesso( dac.getSesso() );
        stcDTOStatD4D5.setDataNas( dac.getDataNas() );
        stcDTOStatD4D5.setStComuneNas( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNas() ) );
        stcDTOStatD4D5.setEta( dac.getEta() );
        // codStatoCivile and codStatoCivileIstat are two separate plain values, copied
        // independently with no check between them.
        stcDTOStatD4D5.setCodStatoCivile( dac.getCodStatoCivile() );
        stcDTOStatD4D5.setCodStatoCivileIstat( dac.getCodStatoCivileIstat() );
        stcDTOStatD4D5.setAnnoNasConiuge( dac.getAnnoNasConiuge() );
        stcDTOStatD4D5.setAnnoMat( dac.getAnnoMat() );
        stcDTOStatD4D5.setStComuneRes( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneRes() ) );
        stcDTOStatD4D5.setCodIstruzione( dac.getCodIstruzione() );
        stcDTOStatD4D5.setCodCondProf( dac.getCodCondProf() );
        stcDTOStatD4D5.setCodPosProf( dac.getCodPosProf() );
        stcDTOStatD4D5.setCodAttivitaEconomica( dac.getCodAttivitaEconomica() );
        stcDTOStatD4D5.setStStatoCitt( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCitt() ) );
        stcDTOStatD4D5.setCodFiscale( dac.getCodFiscale() );
        stcDTOStatD4D5.setDataExport( dac.getDataExport() );
        stcDTOStatD4D5.setIdExport( dac.getIdExport() );
        stcDTOStatD4D5.setDesAttoMorte( dac.getDesAttoMorte() );
        // statusForExport is set only here. toDAC and copyFieldsFromDtoToDac never write it, so it
        // does not survive a DTO-to-DAC round trip.
        stcDTOStatD4D5.setStatusForExport( dac.getStatusForExport() );

        return stcDTOStatD4D5;
    }

    /**
     * The result has the same length and order as dac, with null elements mapped to null entries.
     * For example, [x, null] gives [toDTO(x), null], and an empty array gives an empty array.
     */
    @Override
    public StcDTOStatD4D5[] toDTO(StcDACStatD4D5[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5[] stcDTOStatD4D5Tmp = new StcDTOStatD4D5[ dac.length ];
        // Called once with the still-null result array and the whole source before any element is
        // mapped; a direct single-object toDTO call skips it.
        cdtMapper.loadUserLogCache( stcDTOStatD4D5Tmp , dac );

        int i = 0;
        for ( StcDACStatD4D5 stcDACStatD4D5 : dac ) {
            stcDTOStatD4D5Tmp[ i ] = toDTO( stcDACStatD4D5 );
            i++;
        }

        return stcDTOStatD4D5Tmp;
    }

    /**
     * The ArrayList is presized to dac.size() and given to loadUserLogCache while still empty,
     * then filled in input order.
     */
    @Override
    public List<StcDTOStatD4D5> toDTO(List<StcDACStatD4D5> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD4D5> list = new ArrayList<StcDTOStatD4D5>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD4D5 stcDACStatD4D5 : dac ) {
            list.add( toDTO( stcDACStatD4D5 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; otherwise this matches the list form, including the
     * loadUserLogCache call before the loop.
     */
    @Override
    public List<StcDTOStatD4D5> toDTOList(StcDACStatD4D5[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD4D5> list = new ArrayList<StcDTOStatD4D5>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD4D5 stcDACStatD4D5 : dac ) {
            list.add( toDTO( stcDACStatD4D5 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized by dac.size(), with i tracking the slot that the
     * enhanced for loop cannot supply.
     */
    @Override
    public StcDTOStatD4D5[] toDTOArray(List<StcDACStatD4D5> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5[] stcDTOStatD4D5Tmp = new StcDTOStatD4D5[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatD4D5Tmp , dac );

        int i = 0;
        for ( StcDACStatD4D5 stcDACStatD4D5 : dac ) {
            stcDTOStatD4D5Tmp[ i ] = toDTO( stcDACStatD4D5 );
            i++;
        }

        return stcDTOStatD4D5Tmp;
    }

    /**
     * There is no proxy step here, so every setter runs for a non-null dto. Lite references are
     * resolved back to their DAC types by the class passed to cdtMapper.resolve.
     */
    @Override
    public StcDACStatD4D5 toDAC(StcDTOStatD4D5 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5 stcDACStatD4D5 = new StcDACStatD4D5();

        stcDACStatD4D5.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatD4D5.setPkid( dto.getPkid() );
        stcDACStatD4D5.setCRUD( dto.getCRUD() );
        stcDACStatD4D5.setDataIns( dto.getDataIns() );
        stcDACStatD4D5.setDataUpd( dto.getDataUpd() );
        stcDACStatD4D5.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatD4D5.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatD4D5.setCountUpd( dto.getCountUpd() );
        stcDACStatD4D5.setAnnoRif( dto.getAnnoRif() );
        stcDACStatD4D5.setMeseRif( dto.getMeseRif() );
        stcDACStatD4D5.setIdAttoMorte( dto.getIdAttoMorte() );
        stcDACStatD4D5.setAttoNumero( dto.getAttoNumero() );
        stcDACStatD4D5.setAttoParte( dto.getAttoParte() );
        stcDACStatD4D5.setAttoSerie( dto.getAttoSerie() );
        stcDACStatD4D5.setAttoAnno( dto.getAttoAnno() );
        stcDACStatD4D5.setAttoVolume( dto.getAttoVolume() );
        stcDACStatD4D5.setAttoTomo( dto.getAttoTomo() );
        stcDACStatD4D5.setAttoUfficio( dto.getAttoUfficio() );
        stcDACStatD4D5.setAttoDataReg( dto.getAttoDataReg() );
        stcDACStatD4D5.setDataMorte( dto.getDataMorte() );
        stcDACStatD4D5.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        // Only anagUnica is rebuilt through An1AnagrafeUnicaMapper.toDAC; the comune and state
        // links below are looked up by key.
        stcDACStatD4D5.setAnagUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagUnica() ) );
        stcDACStatD4D5.setSesso( dto.getSesso() );
        stcDACStatD4D5.setDataNas( dto.getDataNas() );
        stcDACStatD4D5.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        stcDACStatD4D5.setEta( dto.getEta() );
        stcDACStatD4D5.setCodStatoCivile( dto.getCodStatoCivile() );
        stcDACStatD4D5.setCodStatoCivileIstat( dto.getCodStatoCivileIstat() );
        stcDACStatD4D5.setAnnoNasConiuge( dto.getAnnoNasConiuge() );
        stcDACStatD4D5.setAnnoMat( dto.getAnnoMat() );
        stcDACStatD4D5.setStComuneRes( cdtMapper.resolve( dto.getStComuneRes(), TerDACComuni.class ) );
        stcDACStatD4D5.setCodIstruzione( dto.getCodIstruzione() );
        stcDACStatD4D5.setCodCondProf( dto.getCodCondProf() );
        stcDACStatD4D5.setCodPosProf( dto.getCodPosProf() );
        stcDACStatD4D5.setCodAttivitaEconomica( dto.getCodAttivitaEconomica() );
        stcDACStatD4D5.setStStatoCitt( cdtMapper.resolve( dto.getStStatoCitt(), TerDACStati.class ) );
        stcDACStatD4D5.setCodFiscale( dto.getCodFiscale() );
        stcDACStatD4D5.setDataExport( dto.getDataExport() );
        stcDACStatD4D5.setIdExport( dto.getIdExport() );
        stcDACStatD4D5.setDesAttoMorte( dto.getDesAttoMorte() );

        return stcDACStatD4D5;
    }

    /**
     * The DTO-to-DAC collections skip loadUserLogCache and only loop over toDAC, keeping length
     * and order and mapping null elements to null.
     */
    @Override
    public StcDACStatD4D5[] toDAC(StcDTOStatD4D5[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5[] stcDACStatD4D5Tmp = new StcDACStatD4D5[ dto.length ];

        int i = 0;
        for ( StcDTOStatD4D5 stcDTOStatD4D5 : dto ) {
            stcDACStatD4D5Tmp[ i ] = toDAC( stcDTOStatD4D5 );
            i++;
        }

        return stcDACStatD4D5Tmp;
    }

    /**
     * Converts a list to a list presized to dto.size(), preserving order.
     */
    @Override
    public List<StcDACStatD4D5> toDAC(List<StcDTOStatD4D5> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD4D5> list = new ArrayList<StcDACStatD4D5>( dto.size() );
        for ( StcDTOStatD4D5 stcDTOStatD4D5 : dto ) {
            list.add( toDAC( stcDTOStatD4D5 ) );
        }

        return list;
    }

    /**
     * Converts an array to a list via the same per-element toDAC.
     */
    @Override
    public List<StcDACStatD4D5> toDACList(StcDTOStatD4D5[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD4D5> list = new ArrayList<StcDACStatD4D5>( dto.length );
        for ( StcDTOStatD4D5 stcDTOStatD4D5 : dto ) {
            list.add( toDAC( stcDTOStatD4D5 ) );
        }

        return list;
    }

    /**
     * Converts a list to an array sized by dto.size() and filled by i in iteration order.
     */
    @Override
    public StcDACStatD4D5[] toDACArray(List<StcDTOStatD4D5> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5[] stcDACStatD4D5Tmp = new StcDACStatD4D5[ dto.size() ];

        int i = 0;
        for ( StcDTOStatD4D5 stcDTOStatD4D5 : dto ) {
            stcDACStatD4D5Tmp[ i ] = toDAC( stcDTOStatD4D5 );
            i++;
        }

        return stcDACStatD4D5Tmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatD4D5 copyFieldsFromDtoToDac(StcDTOStatD4D5 dto , StcDACStatD4D5 dac) throws WebException {
        // dac is used without a null check, so a null dac with a non-null dto fails with
        // NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // All the fields toDAC sets are overwritten, including pkid, CRUD and audit data. Null
        // plain values in dto replace dac's values, and statusForExport keeps its old value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setIdAttoMorte( dto.getIdAttoMorte() );
        dac.setAttoNumero( dto.getAttoNumero() );
        dac.setAttoParte( dto.getAttoParte() );
        dac.setAttoSerie( dto.getAttoSerie() );
        dac.setAttoAnno( dto.getAttoAnno() );
        dac.setAttoVolume( dto.getAttoVolume() );
        dac.setAttoTomo( dto.getAttoTomo() );
        dac.setAttoUfficio( dto.getAttoUfficio() );
        dac.setAttoDataReg( dto.getAttoDataReg() );
        dac.setDataMorte( dto.getDataMorte() );
        dac.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        // dac's anagUnica is replaced by the An1AnagrafeUnicaMapper.toDAC result, not merged with
        // its current content.
        dac.setAnagUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagUnica() ) );
        dac.setSesso( dto.getSesso() );
        dac.setDataNas( dto.getDataNas() );
        dac.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        dac.setEta( dto.getEta() );
        dac.setCodStatoCivile( dto.getCodStatoCivile() );
        dac.setCodStatoCivileIstat( dto.getCodStatoCivileIstat() );
        dac.setAnnoNasConiuge( dto.getAnnoNasConiuge() );
        dac.setAnnoMat( dto.getAnnoMat() );
        dac.setStComuneRes( cdtMapper.resolve( dto.getStComuneRes(), TerDACComuni.class ) );
        dac.setCodIstruzione( dto.getCodIstruzione() );
        dac.setCodCondProf( dto.getCodCondProf() );
        dac.setCodPosProf( dto.getCodPosProf() );
        dac.setCodAttivitaEconomica( dto.getCodAttivitaEconomica() );
        dac.setStStatoCitt( cdtMapper.resolve( dto.getStStatoCitt(), TerDACStati.class ) );
        dac.setCodFiscale( dto.getCodFiscale() );
        dac.setDataExport( dto.getDataExport() );
        dac.setIdExport( dto.getIdExport() );
        dac.setDesAttoMorte( dto.getDesAttoMorte() );

        return dac;
    }
}
