/*
 * Carries one coded-table row between PraDACTabellati and PraDTOTabellati. The single-object toDTO
 * and toDAC do all the field copying, and the eight array and list overloads only loop over them,
 * keeping each element's order and position. copyFieldsFromDtoToDac writes the same fields onto an
 * instance the caller already holds. User fields and message containers pass through the two
 * helper mappers in the fields. The DAC-to-DTO batches call cdtMapper.loadUserLogCache once on the
 * whole source before converting any element.
 */
package it.normenix.suite.core.pratiche.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between PraDACTabellati and PraDTOTabellati in both directions; null gives null. */
public class PraTabellatiMapperImpl extends PraTabellatiMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when the instance is built and are shared
     * by every method: cdtMapper handles proxies, lookups and the insert and update user fields,
     * and msgMessagesMapper converts the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTabellati toDTO(PraDACTabellati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOTabellati praDTOTabellati = new PraDTOTabellati();
        // When resolveProxy returns a non-null object, that object is the result, and the fresh
        // DTO built above is dropped without any field being copied onto it.
        PraDTOTabellati target = cdtMapper.resolveProxy( praDTOTabellati, dac );
        if( target != null ) return target;

        praDTOTabellati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTabellati.setCRUD( dac.getCRUD() );
        praDTOTabellati.setPkid( dac.getPkid() );
        praDTOTabellati.setDataIns( dac.getDataIns() );
        // The user fields change type here, each going through toCdtDTOUserLog; toDAC reverses
        // this with cdtMapper.resolve to a Long.
        praDTOTabellati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTabellati.setDataUpd( dac.getDataUpd() );
        praDTOTabellati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTabellati.setCountUpd( dac.getCountUpd() );
        praDTOTabellati.setAppPrefix( dac.getAppPrefix() );
        praDTOTabellati.setCodice( dac.getCodice() );
        praDTOTabellati.setTipo( dac.getTipo() );
        praDTOTabellati.setValorenum( dac.getValorenum() );
        praDTOTabellati.setDescrizione( dac.getDescrizione() );
        praDTOTabellati.setDescrizionebreve( dac.getDescrizionebreve() );
        praDTOTabellati.setFlgCessato( dac.getFlgCessato() );
        praDTOTabellati.setNordine( dac.getNordine() );
        // Runs after every field has been set, so it receives the fully filled DTO together with
        // its source.
        CdtMapper.resolveToString(praDTOTabellati, dac);
        return praDTOTabellati;
    }

    @Override
    public PraDTOTabellati[] toDTO(PraDACTabellati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOTabellati[] praDTOTabellatiTmp = new PraDTOTabellati[dacs.length];
        // Called once, with the whole source and the still-empty target, before any element is
        // converted; the single-object toDTO never makes this call, so converting elements one by
        // one skips it.
        cdtMapper.loadUserLogCache( praDTOTabellatiTmp, dacs );

        int i = 0;
        // A null element comes out as null at the same index, because toDTO(null) returns null;
        // for example, a source of [a, null, b] gives [A, null, B].
        for ( PraDACTabellati PraDACTabellati : dacs ) {
            praDTOTabellatiTmp[i] = toDTO( PraDACTabellati );
            i = i+1;
        }

        return praDTOTabellatiTmp;
    }

    @Override
    public List<PraDTOTabellati> toDTO(List<PraDACTabellati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        List<PraDTOTabellati> list = new ArrayList<PraDTOTabellati>( dacs.size() );
        // As in the array overload, the batch call comes before any element is converted, and an
        // empty source gives an empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellati d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public List<PraDTOTabellati> toDTOList(PraDACTabellati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOTabellati> list = new ArrayList<PraDTOTabellati>( dacs.length );
        // Same steps as the list overload, with the list presized to the array's length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellati d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public PraDTOTabellati[] toDTOArray(List<PraDACTabellati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOTabellati[] praDTOTabellatiTmp = new PraDTOTabellati[dacs.size()];
        // The result array is sized from the list before the batch call, so index i always matches
        // the list's i-th element.
        cdtMapper.loadUserLogCache( praDTOTabellatiTmp, dacs );

        int i = 0;
        for ( PraDACTabellati PraDACTabellati : dacs ) {
            praDTOTabellatiTmp[i] = toDTO( PraDACTabellati );
            i = i+1;
        }

        return praDTOTabellatiTmp;
    }

    @Override
    public PraDACTabellati toDAC(PraDTOTabellati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // The target comes from cdtMapper.lookup for this DTO, not from a constructor, and every
        // field below is written onto whatever instance it returns.
        PraDACTabellati praDACTabellati = cdtMapper.lookup( dto, PraDACTabellati.class );
        // Runs before the copying, so any field it sets that is also copied below ends up with the
        // DTO's value.
        cdtMapper.resolveFakeProxy( dto, praDACTabellati );

        praDACTabellati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACTabellati.setPkid( dto.getPkid() );
        praDACTabellati.setCRUD( dto.getCRUD() );
        praDACTabellati.setDataIns( dto.getDataIns() );
        praDACTabellati.setDataUpd( dto.getDataUpd() );
        // Each user field is resolved back to a Long id, the reverse of the toCdtDTOUserLog step
        // in toDTO.
        praDACTabellati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACTabellati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACTabellati.setCountUpd( dto.getCountUpd() );
        praDACTabellati.setAppPrefix( dto.getAppPrefix() );
        praDACTabellati.setCodice( dto.getCodice() );
        praDACTabellati.setTipo( dto.getTipo() );
        praDACTabellati.setValorenum( dto.getValorenum() );
        praDACTabellati.setDescrizione( dto.getDescrizione() );
        praDACTabellati.setDescrizionebreve( dto.getDescrizionebreve() );
        praDACTabellati.setFlgCessato( dto.getFlgCessato() );
        praDACTabellati.setNordine( dto.getNordine() );
        // Runs last, after countUpd has been copied from the DTO, so its result for the update
        // counter is what the caller gets.
        CdtMapper.resolveCountUpd( dto, praDACTabellati );

        return praDACTabellati;
    }

    @Override
    public PraDACTabellati[] toDAC(PraDTOTabellati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // The DTO-to-DAC batches make no loadUserLogCache call; each element goes through toDAC on
        // its own, and null elements stay null at their index.
        PraDACTabellati[] praDACTabellatiTmp = new PraDACTabellati[dtos.length];
        int i = 0;
        for ( PraDTOTabellati PraDTOTabellati : dtos ) {
            praDACTabellatiTmp[i] = toDAC( PraDTOTabellati );
            i = i+1;
        }

        return praDACTabellatiTmp;
    }

    @Override
    public List<PraDACTabellati> toDAC(List<PraDTOTabellati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACTabellati> list = new ArrayList<PraDACTabellati>( dtos.size() );
        for ( PraDTOTabellati d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public List<PraDACTabellati> toDACList(PraDTOTabellati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACTabellati> list = new ArrayList<PraDACTabellati>( dtos.length );
        for ( PraDTOTabellati d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public PraDACTabellati[] toDACArray(List<PraDTOTabellati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACTabellati[] praDACTabellatiTmp = new PraDACTabellati[dtos.size()];
        int i = 0;
        for ( PraDTOTabellati PraDTOTabellati : dtos ) {
            praDACTabellatiTmp[i] = toDAC( PraDTOTabellati );
            i = i+1;
        }

        return praDACTabellatiTmp;
    }

    @Override
    public PraDACTabellati copyFieldsFromDtoToDac(PraDTOTabellati dto, PraDACTabellati dac) throws WebException {
        // A null dto returns null and leaves dac untouched; dac must be non-null because it is
        // written to directly. Unlike toDAC there is no lookup: the caller's instance is updated
        // in place and then returned.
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
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setCodice( dto.getCodice() );
        dac.setTipo( dto.getTipo() );
        dac.setValorenum( dto.getValorenum() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setDescrizionebreve( dto.getDescrizionebreve() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setNordine( dto.getNordine() );

        // Runs after countUpd has been copied, exactly as in toDAC, so both paths treat the update
        // counter the same way.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
