/*
 * Copies a KrnDACStddati to and from a KrnDTOStddati, either one at a time or as arrays and lists.
 * Only single-item toDTO and toDAC, plus copyFieldsFromDtoToDac, copy fields. Every collection
 * overload sizes a result, walks the source in order and delegates each element, so a null element
 * becomes a null entry. Before their loop, the DTO-bound collection overloads give the empty
 * result and the whole source to cdtMapper.loadUserLogCache, which the DAC-bound ones never call.
 * The nested lstStddatoval and lstCalcdato lists go to their own mappers in both directions.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.KrnStddatovalMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACStddati and KrnDTOStddati; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnStddatiMapperImpl extends KrnStddatiMapper {

    /**
     * Helpers come from MapStruct's Mappers.getMapper when this object is constructed, not from
     * injection, so each instance of this class holds its own set.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Handles lstCalcdato in both directions, as krnStddatovalMapper below does for lstStddatoval.
     */
    private final KrnCalcdatoMapper krnCalcdatoMapper = Mappers.getMapper( KrnCalcdatoMapper.class );
    private final KrnStddatovalMapper krnStddatovalMapper = Mappers.getMapper( KrnStddatovalMapper.class );

    /**
     * Returns null for null input. A fresh DTO is offered to resolveProxy with the source first; a
     * non-null answer is returned as is, and none of the field copies below run for it.
     */
    @Override
    public KrnDTOStddati toDTO(KrnDACStddati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOStddati krnDTOStddati = new KrnDTOStddati();

        // The cast requires resolveProxy to return null or a KrnDTOStddati; any other type throws
        // ClassCastException here.
        KrnDTOStddati target = (KrnDTOStddati) cdtMapper.resolveProxy( krnDTOStddati, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOStddati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOStddati.setCRUD( dac.getCRUD() );
        krnDTOStddati.setPkid( dac.getPkid() );
        krnDTOStddati.setDataIns( dac.getDataIns() );
        // User ids leave as user-log objects through toCdtDTOUserLog, and toDAC turns them back
        // into Long with resolve.
        krnDTOStddati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOStddati.setDataUpd( dac.getDataUpd() );
        krnDTOStddati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOStddati.setCountUpd( dac.getCountUpd() );
        krnDTOStddati.setCodTipo( dac.getCodTipo() );
        krnDTOStddati.setNumDato( dac.getNumDato() );
        krnDTOStddati.setDesDato( dac.getDesDato() );
        krnDTOStddati.setCodNorma( dac.getCodNorma() );
        // The query reference leaves in the form built by the static toCdtDTOPkLite, not as a
        // fully mapped DTO; toDAC rebuilds a KrnDACQuery from it with resolve.
        krnDTOStddati.setQuery( CdtMapper.toCdtDTOPkLite( dac.getQuery() ) );
        krnDTOStddati.setCodChiave( dac.getCodChiave() );
        krnDTOStddati.setLstStddatoval( krnStddatovalMapper.toDTO( dac.getLstStddatoval() ) );
        krnDTOStddati.setLstCalcdato( krnCalcdatoMapper.toDTO( dac.getLstCalcdato() ) );

        // Runs only after every setter, so it works on the completed DTO alongside its source.
        CdtMapper.resolveToString( krnDTOStddati, dac );

        return krnDTOStddati;
    }

    /**
     * The result has the input's length. loadUserLogCache gets the still-empty result and all
     * sources once, before any element is converted. Slot i then receives toDTO(dacs[i]). For
     * example, three sources with a null in the middle give [dto, null, dto]. A zero-length input
     * still makes the call and returns an empty array.
     */
    @Override
    public KrnDTOStddati[] toDTO(KrnDACStddati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOStddati[] krnDTOStddatiTmp = new KrnDTOStddati[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOStddatiTmp, dacs );

        int i = 0;
        for ( KrnDACStddati krnDACStddati : dacs ) {
            krnDTOStddatiTmp[i] = toDTO( krnDACStddati );
            i++;
        }

        return krnDTOStddatiTmp;
    }

    /**
     * Follows the same steps as the array form, with the list presized to dacs.size() and filled
     * by add in iteration order.
     */
    @Override
    public List<KrnDTOStddati> toDTO(List<KrnDACStddati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddati> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddati krnDACStddati : dacs ) {
            list.add( toDTO( krnDACStddati ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; the preparation call and the ordering are unchanged.
     */
    @Override
    public List<KrnDTOStddati> toDTOList(KrnDACStddati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddati> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddati krnDACStddati : dacs ) {
            list.add( toDTO( krnDACStddati ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; i advances with each element, so index k of the result
     * matches element k of the list.
     */
    @Override
    public KrnDTOStddati[] toDTOArray(List<KrnDACStddati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOStddati[] krnDTOStddatiTmp = new KrnDTOStddati[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOStddatiTmp, dacs );

        int i = 0;
        for ( KrnDACStddati krnDACStddati : dacs ) {
            krnDTOStddatiTmp[i] = toDTO( krnDACStddati );
            i++;
        }

        return krnDTOStddatiTmp;
    }

    /**
     * Returns null for null input. The target comes from cdtMapper.lookup with the DTO and the
     * class rather than a constructor. resolveFakeProxy then works on the pair before any setter,
     * so every field listed below is overwritten from the DTO whatever those two steps left.
     */
    @Override
    public KrnDACStddati toDAC(KrnDTOStddati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACStddati krnDACStddati = cdtMapper.lookup( dto, KrnDACStddati.class );

        cdtMapper.resolveFakeProxy( dto, krnDACStddati );

        krnDACStddati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACStddati.setPkid( dto.getPkid() );
        krnDACStddati.setCRUD( dto.getCRUD() );
        krnDACStddati.setDataIns( dto.getDataIns() );
        krnDACStddati.setDataUpd( dto.getDataUpd() );
        krnDACStddati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACStddati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACStddati.setCountUpd( dto.getCountUpd() );
        krnDACStddati.setCodTipo( dto.getCodTipo() );
        krnDACStddati.setNumDato( dto.getNumDato() );
        krnDACStddati.setDesDato( dto.getDesDato() );
        krnDACStddati.setCodNorma( dto.getCodNorma() );
        krnDACStddati.setQuery( cdtMapper.resolve( dto.getQuery(), KrnDACQuery.class ) );
        krnDACStddati.setCodChiave( dto.getCodChiave() );
        krnDACStddati.setLstStddatoval( krnStddatovalMapper.toDAC( dto.getLstStddatoval() ) );
        // Each nested list on the DAC is replaced by the nested mapper's result and is not merged
        // with what lookup returned.
        krnDACStddati.setLstCalcdato( krnCalcdatoMapper.toDAC( dto.getLstCalcdato() ) );

        // Kept last, after setCountUpd, so whatever it sets on the DAC is not overwritten by the
        // copies above; moving it earlier would let them undo it.
        CdtMapper.resolveCountUpd( dto, krnDACStddati );

        return krnDACStddati;
    }

    /**
     * DAC-bound collection overloads call toDAC per element in source order with no
     * loadUserLogCache call first, and a null element yields a null slot.
     */
    @Override
    public KrnDACStddati[] toDAC(KrnDTOStddati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACStddati[] krnDACStddatiTmp = new KrnDACStddati[dtos.length];

        int i = 0;
        for ( KrnDTOStddati krnDTOStddati : dtos ) {
            krnDACStddatiTmp[i] = toDAC( krnDTOStddati );
            i++;
        }

        return krnDACStddatiTmp;
    }

    @Override
    public List<KrnDACStddati> toDAC(List<KrnDTOStddati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACStddati> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOStddati krnDTOStddati : dtos ) {
            list.add( toDAC( krnDTOStddati ) );
        }

        return list;
    }

    @Override
    public List<KrnDACStddati> toDACList(KrnDTOStddati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACStddati> list = new ArrayList<>( dtos.length );
        for ( KrnDTOStddati krnDTOStddati : dtos ) {
            list.add( toDAC( krnDTOStddati ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized to dtos.size(), filled in iteration order.
     */
    @Override
    public KrnDACStddati[] toDACArray(List<KrnDTOStddati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACStddati[] krnDACStddatiTmp = new KrnDACStddati[dtos.size()];

        int i = 0;
        for ( KrnDTOStddati krnDTOStddati : dtos ) {
            krnDACStddatiTmp[i] = toDAC( krnDTOStddati );
            i++;
        }

        return krnDACStddatiTmp;
    }

    /**
     * Writes into the caller's dac instead of looking one up, and returns that same instance. A
     * null dto returns null and leaves dac untouched. dac must be non-null because the setters
     * dereference it. The field handling matches toDAC, with resolveCountUpd as the last step.
     */
    @Override
    public KrnDACStddati copyFieldsFromDtoToDac(KrnDTOStddati dto, KrnDACStddati dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTipo( dto.getCodTipo() );
        dac.setNumDato( dto.getNumDato() );
        dac.setDesDato( dto.getDesDato() );
        dac.setCodNorma( dto.getCodNorma() );
        dac.setQuery( cdtMapper.resolve( dto.getQuery(), KrnDACQuery.class ) );
        dac.setCodChiave( dto.getCodChiave() );
        dac.setLstStddatoval( krnStddatovalMapper.toDAC( dto.getLstStddatoval() ) );
        dac.setLstCalcdato( krnCalcdatoMapper.toDAC( dto.getLstCalcdato() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
