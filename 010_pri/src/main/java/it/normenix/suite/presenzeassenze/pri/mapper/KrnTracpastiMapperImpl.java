/*
 * Turns KrnDACTracpasti rows into KrnDTOTracpasti objects and back, one at a time or as arrays and
 * lists. Every collection method returns null for a null input, sizes its output to the input and
 * hands each element to the single-object method, so a null element becomes a null entry at the
 * same position. DTO-bound batches first pass the whole input to CdtMapper.loadUserLogCache, then
 * convert each element, turning user ids into user-log objects. DAC-bound conversion gets its
 * target from CdtMapper.lookup, while copyFieldsFromDtoToDac writes into an instance the caller
 * supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracpasti;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTracpasti and KrnDTOTracpasti; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTracpastiMapperImpl extends KrnTracpastiMapper {

    /**
     * Obtained through MapStruct's Mappers factory rather than injected. It serves every
     * direction: proxy handling, user-log and id conversion, lookup and the countUpd step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container with toMsgDTOContainer on the way out and toMsgDacContainer
     * on the way in.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a fresh DTO and first offers it to resolveProxy together with the source. A non-null
     * answer is returned as the result at once, and none of the fields below are copied. Otherwise
     * the audit data, the messages and the two Tracpasti fields are copied, and both user ids
     * become user-log objects.
     */
    @Override
    public KrnDTOTracpasti toDTO(KrnDACTracpasti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTracpasti krnDTOTracpasti = new KrnDTOTracpasti();

        KrnDTOTracpasti target = (KrnDTOTracpasti) cdtMapper.resolveProxy( krnDTOTracpasti, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTracpasti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTracpasti.setCRUD( dac.getCRUD() );
        krnDTOTracpasti.setPkid( dac.getPkid() );
        krnDTOTracpasti.setDataIns( dac.getDataIns() );
        krnDTOTracpasti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTracpasti.setDataUpd( dac.getDataUpd() );
        krnDTOTracpasti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTracpasti.setCountUpd( dac.getCountUpd() );
        krnDTOTracpasti.setCodTracpasti( dac.getCodTracpasti() );
        krnDTOTracpasti.setDesTracpasti( dac.getDesTracpasti() );

        // Runs only after every field has been set, so resolveToString receives the fully
        // populated DTO together with its source.
        CdtMapper.resolveToString( krnDTOTracpasti, dac );

        return krnDTOTracpasti;
    }

    /**
     * The result has the input's length, so an empty array yields an empty array, not null.
     * loadUserLogCache receives the still-empty output array and the input before any element is
     * converted, so it has run before each per-element toCdtDTOUserLog call.
     */
    @Override
    public KrnDTOTracpasti[] toDTO(KrnDACTracpasti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracpasti[] krnDTOTracpastiTmp = new KrnDTOTracpasti[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOTracpastiTmp, dacs );

        // The counter i keeps output slots aligned with input positions; for example, the third
        // element (i = 2) lands in krnDTOTracpastiTmp[2].
        int i = 0;
        for ( KrnDACTracpasti krnDACTracpasti : dacs ) {
            krnDTOTracpastiTmp[i] = toDTO( krnDACTracpasti );
            i++;
        }

        return krnDTOTracpastiTmp;
    }

    /**
     * Follows the same flow as the array overload, collecting into an ArrayList whose initial
     * capacity is the input size. Null elements are added as null entries, so the sizes match.
     */
    @Override
    public List<KrnDTOTracpasti> toDTO(List<KrnDACTracpasti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracpasti> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracpasti krnDACTracpasti : dacs ) {
            list.add( toDTO( krnDACTracpasti ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; otherwise the same as the list overload, including the
     * single loadUserLogCache call before the loop.
     */
    @Override
    public List<KrnDTOTracpasti> toDTOList(KrnDACTracpasti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracpasti> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracpasti krnDACTracpasti : dacs ) {
            list.add( toDTO( krnDACTracpasti ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dacs.size(), so a list of 3 fills slots 0 to 2
     * in iteration order.
     */
    @Override
    public KrnDTOTracpasti[] toDTOArray(List<KrnDACTracpasti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracpasti[] krnDTOTracpastiTmp = new KrnDTOTracpasti[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTracpastiTmp, dacs );

        int i = 0;
        for ( KrnDACTracpasti krnDACTracpasti : dacs ) {
            krnDTOTracpastiTmp[i] = toDTO( krnDACTracpasti );
            i++;
        }

        return krnDTOTracpastiTmp;
    }

    /**
     * The target is not created here but comes from cdtMapper.lookup for this DTO, and
     * resolveFakeProxy is applied to the pair before any field is written. User-log objects go
     * back to Long ids through resolve.
     */
    @Override
    public KrnDACTracpasti toDAC(KrnDTOTracpasti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTracpasti krnDACTracpasti = cdtMapper.lookup( dto, KrnDACTracpasti.class );

        cdtMapper.resolveFakeProxy( dto, krnDACTracpasti );

        krnDACTracpasti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTracpasti.setPkid( dto.getPkid() );
        krnDACTracpasti.setCRUD( dto.getCRUD() );
        krnDACTracpasti.setDataIns( dto.getDataIns() );
        krnDACTracpasti.setDataUpd( dto.getDataUpd() );
        krnDACTracpasti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTracpasti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTracpasti.setCountUpd( dto.getCountUpd() );
        krnDACTracpasti.setCodTracpasti( dto.getCodTracpasti() );
        krnDACTracpasti.setDesTracpasti( dto.getDesTracpasti() );

        // Runs after the plain setCountUpd copy, so any countUpd value it sets is the one the
        // returned DAC carries.
        CdtMapper.resolveCountUpd( dto, krnDACTracpasti );

        return krnDACTracpasti;
    }

    /**
     * This direction has no loadUserLogCache step. Each DTO goes through toDAC(dto), and a null
     * DTO leaves a null slot at its index.
     */
    @Override
    public KrnDACTracpasti[] toDAC(KrnDTOTracpasti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracpasti[] krnDACTracpastiTmp = new KrnDACTracpasti[dtos.length];

        int i = 0;
        for ( KrnDTOTracpasti krnDTOTracpasti : dtos ) {
            krnDACTracpastiTmp[i] = toDAC( krnDTOTracpasti );
            i++;
        }

        return krnDACTracpastiTmp;
    }

    /**
     * Converts a list to a list along the same per-element path, with capacity preset to
     * dtos.size().
     */
    @Override
    public List<KrnDACTracpasti> toDAC(List<KrnDTOTracpasti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracpasti> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTracpasti krnDTOTracpasti : dtos ) {
            list.add( toDAC( krnDTOTracpasti ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; otherwise identical to the other DAC-bound collection
     * methods.
     */
    @Override
    public List<KrnDACTracpasti> toDACList(KrnDTOTracpasti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracpasti> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTracpasti krnDTOTracpasti : dtos ) {
            list.add( toDAC( krnDTOTracpasti ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array whose slots follow the list's iteration order.
     */
    @Override
    public KrnDACTracpasti[] toDACArray(List<KrnDTOTracpasti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracpasti[] krnDACTracpastiTmp = new KrnDACTracpasti[dtos.size()];

        int i = 0;
        for ( KrnDTOTracpasti krnDTOTracpasti : dtos ) {
            krnDACTracpastiTmp[i] = toDAC( krnDTOTracpasti );
            i++;
        }

        return krnDACTracpastiTmp;
    }

    /**
     * Writes into the caller's dac instead of looking one up, and returns that same instance. A
     * null dto returns null and leaves dac untouched. dac itself must be non-null, because its
     * setters are called directly. The same fields as in toDAC are copied, ending with
     * resolveCountUpd.
     */
    @Override
    public KrnDACTracpasti copyFieldsFromDtoToDac(KrnDTOTracpasti dto, KrnDACTracpasti dac) throws WebException {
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
        dac.setCodTracpasti( dto.getCodTracpasti() );
        dac.setDesTracpasti( dto.getDesTracpasti() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
