/*
 * Converts between PraDACIntegrazioni and PraDTOIntegrazioni, one record at a time or in arrays
 * and lists. Every batch method passes each element to the matching single-record method, so the
 * per-record rules live in toDTO(PraDACIntegrazioni) and toDAC(PraDTOIntegrazioni). Both
 * directions copy the same set of fields. Linked records become light key references on the DTO
 * side and are resolved back through the shared CdtMapper on the DAC side. The inherited after
 * hook runs in both directions, and DTO-to-DAC also runs the before hook. copyFieldsFromDtoToDac
 * repeats the toDAC copy onto a DAC supplied by the caller instead of a looked-up one.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraIntegrazioniMapperImpl extends PraIntegrazioniMapper {

    /**
     * Both helpers are obtained once per instance through the MapStruct Mappers factory and shared
     * by every method below; cdtMapper handles proxies, user-log values and the resolution of
     * linked records.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null source gives null; otherwise a fresh DTO is filled field by field unless a proxy
     * resolution supplies one first.
     */
    @Override
    public PraDTOIntegrazioni toDTO(PraDACIntegrazioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOIntegrazioni praDTOIntegrazioni = new PraDTOIntegrazioni();

        // When resolveProxy returns an object, it is returned as is, and none of the copying, the
        // after hook or resolveToString below runs on it.
        PraDTOIntegrazioni target = (PraDTOIntegrazioni) cdtMapper.resolveProxy( praDTOIntegrazioni, dac );
        if ( target != null ) {
            return target;
        }

        praDTOIntegrazioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOIntegrazioni.setCRUD( dac.getCRUD() );
        praDTOIntegrazioni.setPkid( dac.getPkid() );
        praDTOIntegrazioni.setDataIns( dac.getDataIns() );
        // User ids go through toCdtDTOUserLog per record; the batch methods call loadUserLogCache
        // once before their loops, ahead of these calls.
        praDTOIntegrazioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOIntegrazioni.setDataUpd( dac.getDataUpd() );
        praDTOIntegrazioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOIntegrazioni.setCountUpd( dac.getCountUpd() );
        // Linked records are reduced to key references by the static toCdtDTOPkLite; toDAC
        // reverses this with cdtMapper.resolve and the concrete DAC class.
        praDTOIntegrazioni.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOIntegrazioni.setPraDocNprric( CdtMapper.toCdtDTOPkLite( dac.getPraDocNprric() ) );
        // tipric is a String on the DAC and a Long on the DTO, so "12" becomes 12L; null leaves
        // the DTO value unset, and text that is not a decimal long makes parseLong throw
        // NumberFormatException out of this method.
        if ( dac.getTipric() != null ) {
            praDTOIntegrazioni.setTipric( Long.parseLong( dac.getTipric() ) );
        }
        praDTOIntegrazioni.setNprric( dac.getNprric() );
        praDTOIntegrazioni.setRicdat( dac.getRicdat() );
        praDTOIntegrazioni.setDatricef( dac.getDatricef() );
        praDTOIntegrazioni.setDscapre( dac.getDscapre() );
        praDTOIntegrazioni.setFlgSospende( dac.getFlgSospende() );
        praDTOIntegrazioni.setFlgAperta( dac.getFlgAperta() );
        praDTOIntegrazioni.setDatfin( dac.getDatfin() );
        praDTOIntegrazioni.setNgg( dac.getNgg() );
        praDTOIntegrazioni.setNordine( dac.getNordine() );
        praDTOIntegrazioni.setApplicazione( dac.getApplicazione() );
        praDTOIntegrazioni.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOIntegrazioni.setArridat( dac.getArridat() );
        praDTOIntegrazioni.setSospensione( CdtMapper.toCdtDTOPkLite( dac.getSospensione() ) );
        praDTOIntegrazioni.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        praDTOIntegrazioni.setNprat( dac.getNprat() );

        // The hook runs only after every field is set, and resolveToString runs last so it works
        // on the finished DTO.
        calledWithSourceAndTarget( dac, praDTOIntegrazioni );
        CdtMapper.resolveToString( praDTOIntegrazioni, dac );
        return praDTOIntegrazioni;
    }

    /**
     * Null array gives null; otherwise one slot per input in the same order, with null elements
     * mapped to null by the single-record toDTO.
     */
    @Override
    public PraDTOIntegrazioni[] toDTO(PraDACIntegrazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOIntegrazioni[] praDTOIntegrazioniTmp = new PraDTOIntegrazioni[dacs.length];
        // loadUserLogCache gets the still-empty result array and all sources once, before any
        // element is converted.
        cdtMapper.loadUserLogCache( praDTOIntegrazioniTmp, dacs );
        int i = 0;
        for ( PraDACIntegrazioni praDACIntegrazioni : dacs ) {
            praDTOIntegrazioniTmp[i] = toDTO( praDACIntegrazioni );
            i++;
        }

        return praDTOIntegrazioniTmp;
    }

    /**
     * Same rules as the array form; the result list is presized to the source size and keeps
     * source order.
     */
    @Override
    public List<PraDTOIntegrazioni> toDTO(List<PraDACIntegrazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOIntegrazioni> list = new ArrayList<PraDTOIntegrazioni>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACIntegrazioni praDACIntegrazioni : dacs ) {
            list.add( toDTO( praDACIntegrazioni ) );
        }

        return list;
    }

    /**
     * Array in, list out; null gives null, and the cache is loaded before the loop as in the other
     * batch forms.
     */
    @Override
    public List<PraDTOIntegrazioni> toDTOList(PraDACIntegrazioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOIntegrazioni> list = new ArrayList<PraDTOIntegrazioni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACIntegrazioni praDACIntegrazioni : dacs ) {
            list.add( toDTO( praDACIntegrazioni ) );
        }

        return list;
    }

    /**
     * List in, array out; the manual index keeps each result at its source position.
     */
    @Override
    public PraDTOIntegrazioni[] toDTOArray(List<PraDACIntegrazioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOIntegrazioni[] praDTOIntegrazioniTmp = new PraDTOIntegrazioni[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOIntegrazioniTmp, dacs );
        int i = 0;
        for ( PraDACIntegrazioni praDACIntegrazioni : dacs ) {
            praDTOIntegrazioniTmp[i] = toDTO( praDACIntegrazioni );
            i++;
        }

        return praDTOIntegrazioniTmp;
    }

    /**
     * Null gives null; otherwise the target DAC comes from cdtMapper.lookup rather than a
     * constructor, and the fields below are written onto it.
     */
    @Override
    public PraDACIntegrazioni toDAC(PraDTOIntegrazioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        PraDACIntegrazioni praDACIntegrazioni = (PraDACIntegrazioni) cdtMapper.lookup( dto, PraDACIntegrazioni.class );
        // The before hook sees the looked-up DAC before resolveFakeProxy and the field copy change
        // it.
        calledBeforeWithSourceAndTarget( dto, praDACIntegrazioni );
        cdtMapper.resolveFakeProxy( dto, praDACIntegrazioni );
        praDACIntegrazioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACIntegrazioni.setPkid( dto.getPkid() );
        praDACIntegrazioni.setCRUD( dto.getCRUD() );
        praDACIntegrazioni.setDataIns( dto.getDataIns() );
        praDACIntegrazioni.setDataUpd( dto.getDataUpd() );
        // User-log values on the DTO are resolved back to Long ids.
        praDACIntegrazioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACIntegrazioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACIntegrazioni.setCountUpd( dto.getCountUpd() );
        praDACIntegrazioni.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACIntegrazioni.setPraDocNprric( cdtMapper.resolve( dto.getPraDocNprric(), PraDACPraticheDocumenti.class ) );
        // A null DTO tipric skips the setter, so the DAC keeps whatever tipric it already held;
        // otherwise 12L becomes "12".
        if ( dto.getTipric() != null ) {
            praDACIntegrazioni.setTipric( String.valueOf( dto.getTipric() ) );
        }
        praDACIntegrazioni.setNprric( dto.getNprric() );
        praDACIntegrazioni.setRicdat( dto.getRicdat() );
        praDACIntegrazioni.setDatricef( dto.getDatricef() );
        praDACIntegrazioni.setDscapre( dto.getDscapre() );
        praDACIntegrazioni.setFlgSospende( dto.getFlgSospende() );
        praDACIntegrazioni.setFlgAperta( dto.getFlgAperta() );
        praDACIntegrazioni.setDatfin( dto.getDatfin() );
        praDACIntegrazioni.setNgg( dto.getNgg() );
        praDACIntegrazioni.setNordine( dto.getNordine() );
        praDACIntegrazioni.setApplicazione( dto.getApplicazione() );
        praDACIntegrazioni.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACIntegrazioni.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACIntegrazioni.setNprat( dto.getNprat() );
        praDACIntegrazioni.setArridat( dto.getArridat() );
        praDACIntegrazioni.setSospensione( cdtMapper.resolve( dto.getSospensione(), PraDACSospensioni.class ) );

        calledWithSourceAndTarget( dto, praDACIntegrazioni );
        // resolveCountUpd runs after the after hook, as the last step, so it sees the countUpd
        // already copied above.
        CdtMapper.resolveCountUpd( dto, praDACIntegrazioni );
        return praDACIntegrazioni;
    }

    /**
     * Unlike the DTO batch forms, the DAC batch forms load no user-log cache; each element simply
     * goes through toDAC, nulls staying null.
     */
    @Override
    public PraDACIntegrazioni[] toDAC(PraDTOIntegrazioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACIntegrazioni[] praDACIntegrazioniTmp = new PraDACIntegrazioni[dtos.length];
        int i = 0;
        for ( PraDTOIntegrazioni praDTOIntegrazioni : dtos ) {
            praDACIntegrazioniTmp[i] = toDAC( praDTOIntegrazioni );
            i++;
        }

        return praDACIntegrazioniTmp;
    }

    /**
     * List form of the same loop; order is kept and the list is presized.
     */
    @Override
    public List<PraDACIntegrazioni> toDAC(List<PraDTOIntegrazioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACIntegrazioni> list = new ArrayList<PraDACIntegrazioni>( dtos.size() );
        for ( PraDTOIntegrazioni praDTOIntegrazioni : dtos ) {
            list.add( toDAC( praDTOIntegrazioni ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element rules.
     */
    @Override
    public List<PraDACIntegrazioni> toDACList(PraDTOIntegrazioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACIntegrazioni> list = new ArrayList<PraDACIntegrazioni>( dtos.length );
        for ( PraDTOIntegrazioni praDTOIntegrazioni : dtos ) {
            list.add( toDAC( praDTOIntegrazioni ) );
        }

        return list;
    }

    /**
     * List in, array out, filled by position.
     */
    @Override
    public PraDACIntegrazioni[] toDACArray(List<PraDTOIntegrazioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACIntegrazioni[] praDACIntegrazioniTmp = new PraDACIntegrazioni[dtos.size()];
        int i = 0;
        for ( PraDTOIntegrazioni praDTOIntegrazioni : dtos ) {
            praDACIntegrazioniTmp[i] = toDAC( praDTOIntegrazioni );
            i++;
        }

        return praDACIntegrazioniTmp;
    }

    /**
     * Same copy as toDAC but onto the caller's dac, which is returned; a null dto returns null
     * rather than dac, and a non-null dto needs a non-null dac since its setters are called
     * directly.
     */
    @Override
    public PraDACIntegrazioni copyFieldsFromDtoToDac(PraDTOIntegrazioni dto, PraDACIntegrazioni dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No lookup here: both hooks and resolveFakeProxy act on the passed-in dac, so fields
        // skipped when null, such as tipric, keep their earlier values.
        calledBeforeWithSourceAndTarget( dto, dac );
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setPraDocNprric( cdtMapper.resolve( dto.getPraDocNprric(), PraDACPraticheDocumenti.class ) );
        if ( dto.getTipric() != null ) {
            dac.setTipric( String.valueOf( dto.getTipric() ) );
        }
        dac.setNprric( dto.getNprric() );
        dac.setRicdat( dto.getRicdat() );
        dac.setDatricef( dto.getDatricef() );
        dac.setDscapre( dto.getDscapre() );
        dac.setFlgSospende( dto.getFlgSospende() );
        dac.setFlgAperta( dto.getFlgAperta() );
        dac.setDatfin( dto.getDatfin() );
        dac.setNgg( dto.getNgg() );
        dac.setNordine( dto.getNordine() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setNprat( dto.getNprat() );
        dac.setArridat( dto.getArridat() );
        dac.setSospensione( cdtMapper.resolve( dto.getSospensione(), PraDACSospensioni.class ) );

        calledWithSourceAndTarget( dto, dac );
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
