/*
 * Implements KrnCautimbraMapper with explicit field copies in both directions around the
 * single-object toDTO and toDAC. Beyond messages, CRUD, Pkid, CountUpd and the Ins/Upd fields,
 * only FlgObsoleto, DesCausale and CodCausale are copied, without conversion. The two user ids are
 * therefore the only field values cdtMapper converts. The array and list methods return null for
 * null input and otherwise loop over the single-object method, preserving size and order. Only the
 * DAC-to-DTO batches call loadUserLogCache first.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACCautimbra and KrnDTOCautimbra; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnCautimbraMapperImpl extends KrnCautimbraMapper {

    /**
     * Both helpers come from MapStruct's Mappers.getMapper when this mapper is built, and they
     * serve every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null gives null. The DTO is created before any copy so that resolveProxy can look at it with
     * the source. If resolveProxy returns non-null, that object is returned, and the copies and
     * resolveToString are skipped.
     */
    @Override
    public KrnDTOCautimbra toDTO(KrnDACCautimbra dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOCautimbra krnDTOCautimbra = new KrnDTOCautimbra();

        KrnDTOCautimbra target = (KrnDTOCautimbra) cdtMapper.resolveProxy( krnDTOCautimbra, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOCautimbra.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOCautimbra.setCRUD( dac.getCRUD() );
        krnDTOCautimbra.setPkid( dac.getPkid() );
        krnDTOCautimbra.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper. In the batch methods, loadUserLogCache
        // has already been given the whole batch.
        krnDTOCautimbra.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOCautimbra.setDataUpd( dac.getDataUpd() );
        krnDTOCautimbra.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOCautimbra.setCountUpd( dac.getCountUpd() );
        krnDTOCautimbra.setFlgObsoleto( dac.getFlgObsoleto() );
        krnDTOCautimbra.setDesCausale( dac.getDesCausale() );
        krnDTOCautimbra.setCodCausale( dac.getCodCausale() );

        // Applied last, to the fully filled DTO.
        CdtMapper.resolveToString( krnDTOCautimbra, dac );

        return krnDTOCautimbra;
    }

    /**
     * Example: [a, null] gives a length-two array [A, null], since toDTO(null) returns null. An
     * empty input gives an empty array rather than null.
     */
    @Override
    public KrnDTOCautimbra[] toDTO(KrnDACCautimbra[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCautimbra[] krnDTOCautimbraTmp = new KrnDTOCautimbra[dacs.length];
        // Made once, with the empty result and all sources, before the first element is converted.
        cdtMapper.loadUserLogCache( krnDTOCautimbraTmp, dacs );

        int i = 0;
        for ( KrnDACCautimbra krnDACCautimbra : dacs ) {
            krnDTOCautimbraTmp[i] = toDTO( krnDACCautimbra );
            i++;
        }

        return krnDTOCautimbraTmp;
    }

    /**
     * Same steps as the array overload, into an ArrayList presized to dacs.size().
     */
    @Override
    public List<KrnDTOCautimbra> toDTO(List<KrnDACCautimbra> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCautimbra> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCautimbra krnDACCautimbra : dacs ) {
            list.add( toDTO( krnDACCautimbra ) );
        }

        return list;
    }

    /**
     * Array in, list out; there is still one loadUserLogCache call ahead of the loop.
     */
    @Override
    public List<KrnDTOCautimbra> toDTOList(KrnDACCautimbra[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOCautimbra> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACCautimbra krnDACCautimbra : dacs ) {
            list.add( toDTO( krnDACCautimbra ) );
        }

        return list;
    }

    /**
     * List in, array out; i keeps each result at its source's position.
     */
    @Override
    public KrnDTOCautimbra[] toDTOArray(List<KrnDACCautimbra> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOCautimbra[] krnDTOCautimbraTmp = new KrnDTOCautimbra[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOCautimbraTmp, dacs );

        int i = 0;
        for ( KrnDACCautimbra krnDACCautimbra : dacs ) {
            krnDTOCautimbraTmp[i] = toDTO( krnDACCautimbra );
            i++;
        }

        return krnDTOCautimbraTmp;
    }

    /**
     * Fills the DAC returned by cdtMapper.lookup for this DTO, after resolveFakeProxy has run on
     * the pair. User-log fields resolve back to Long.
     */
    @Override
    public KrnDACCautimbra toDAC(KrnDTOCautimbra dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACCautimbra krnDACCautimbra = cdtMapper.lookup( dto, KrnDACCautimbra.class );

        cdtMapper.resolveFakeProxy( dto, krnDACCautimbra );

        krnDACCautimbra.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACCautimbra.setPkid( dto.getPkid() );
        krnDACCautimbra.setCRUD( dto.getCRUD() );
        krnDACCautimbra.setDataIns( dto.getDataIns() );
        krnDACCautimbra.setDataUpd( dto.getDataUpd() );
        krnDACCautimbra.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACCautimbra.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACCautimbra.setCountUpd( dto.getCountUpd() );
        krnDACCautimbra.setFlgObsoleto( dto.getFlgObsoleto() );
        krnDACCautimbra.setDesCausale( dto.getDesCausale() );
        krnDACCautimbra.setCodCausale( dto.getCodCausale() );

        // Follows setCountUpd, so what it changes on the DAC is not overwritten by the copies
        // above.
        CdtMapper.resolveCountUpd( dto, krnDACCautimbra );

        return krnDACCautimbra;
    }

    /**
     * The DTO-to-DAC batches only loop over toDAC, with no cache call; a null DTO becomes a null
     * slot.
     */
    @Override
    public KrnDACCautimbra[] toDAC(KrnDTOCautimbra[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCautimbra[] krnDACCautimbraTmp = new KrnDACCautimbra[dtos.length];

        int i = 0;
        for ( KrnDTOCautimbra krnDTOCautimbra : dtos ) {
            krnDACCautimbraTmp[i] = toDAC( krnDTOCautimbra );
            i++;
        }

        return krnDACCautimbraTmp;
    }

    /**
     * Presized ArrayList, appended in iteration order.
     */
    @Override
    public List<KrnDACCautimbra> toDAC(List<KrnDTOCautimbra> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCautimbra> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOCautimbra krnDTOCautimbra : dtos ) {
            list.add( toDAC( krnDTOCautimbra ) );
        }

        return list;
    }

    @Override
    public List<KrnDACCautimbra> toDACList(KrnDTOCautimbra[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACCautimbra> list = new ArrayList<>( dtos.length );
        for ( KrnDTOCautimbra krnDTOCautimbra : dtos ) {
            list.add( toDAC( krnDTOCautimbra ) );
        }

        return list;
    }

    /**
     * List in, array out over toDAC.
     */
    @Override
    public KrnDACCautimbra[] toDACArray(List<KrnDTOCautimbra> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACCautimbra[] krnDACCautimbraTmp = new KrnDACCautimbra[dtos.size()];

        int i = 0;
        for ( KrnDTOCautimbra krnDTOCautimbra : dtos ) {
            krnDACCautimbraTmp[i] = toDAC( krnDTOCautimbra );
            i++;
        }

        return krnDACCautimbraTmp;
    }

    /**
     * Same copies as toDAC but into the caller's dac, with no lookup. A null dto returns null, not
     * dac, so callers that use the return value must allow for it.
     */
    @Override
    public KrnDACCautimbra copyFieldsFromDtoToDac(KrnDTOCautimbra dto, KrnDACCautimbra dac) throws WebException {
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
        dac.setFlgObsoleto( dto.getFlgObsoleto() );
        dac.setDesCausale( dto.getDesCausale() );
        dac.setCodCausale( dto.getCodCausale() );

        // Runs after every copy, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
