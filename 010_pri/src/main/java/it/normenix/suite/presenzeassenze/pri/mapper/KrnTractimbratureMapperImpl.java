/*
 * Converts KrnDACTractimbrature rows to KrnDTOTractimbrature objects and back, singly or in arrays
 * and lists, carrying the audit fields, the messages, codTimbratura and desTimbratura. Each
 * collection method returns null for null input, allocates an output of the same size and
 * delegates every element to the single-object method, so positions and null entries are
 * preserved. Only the DTO-bound collections call loadUserLogCache once with the whole input before
 * converting. Toward the DAC, toDAC starts from an instance returned by CdtMapper.lookup, whereas
 * copyFieldsFromDtoToDac fills one passed in by the caller.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTractimbrature;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTractimbrature;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTractimbrature and KrnDTOTractimbrature; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTractimbratureMapperImpl extends KrnTractimbratureMapper {

    /**
     * Comes from MapStruct's Mappers factory and is used by every conversion, for proxies, user
     * logs, id resolution, lookup and countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A new DTO is built and passed with the source to resolveProxy. If that returns an object, it
     * becomes the result as is and no field below is copied. Otherwise every field is copied, with
     * the insert and update user ids wrapped by toCdtDTOUserLog.
     */
    @Override
    public KrnDTOTractimbrature toDTO(KrnDACTractimbrature dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTractimbrature krnDTOTractimbrature = new KrnDTOTractimbrature();

        KrnDTOTractimbrature target = (KrnDTOTractimbrature) cdtMapper.resolveProxy( krnDTOTractimbrature, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTractimbrature.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTractimbrature.setCRUD( dac.getCRUD() );
        krnDTOTractimbrature.setPkid( dac.getPkid() );
        krnDTOTractimbrature.setDataIns( dac.getDataIns() );
        krnDTOTractimbrature.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTractimbrature.setDataUpd( dac.getDataUpd() );
        krnDTOTractimbrature.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTractimbrature.setCountUpd( dac.getCountUpd() );
        krnDTOTractimbrature.setCodTimbratura( dac.getCodTimbratura() );
        krnDTOTractimbrature.setDesTimbratura( dac.getDesTimbratura() );

        // Called last, once the DTO holds every copied field, together with the source row.
        CdtMapper.resolveToString( krnDTOTractimbrature, dac );

        return krnDTOTractimbrature;
    }

    /**
     * Output length equals input length; an empty array gives an empty array. The output array is
     * handed to loadUserLogCache while still empty, together with all inputs, before the first
     * element is converted.
     */
    @Override
    public KrnDTOTractimbrature[] toDTO(KrnDACTractimbrature[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTractimbrature[] krnDTOTractimbratureTmp = new KrnDTOTractimbrature[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOTractimbratureTmp, dacs );

        // i advances with the loop, so input index n always maps to output index n, whether or not
        // the element was null.
        int i = 0;
        for ( KrnDACTractimbrature krnDACTractimbrature : dacs ) {
            krnDTOTractimbratureTmp[i] = toDTO( krnDACTractimbrature );
            i++;
        }

        return krnDTOTractimbratureTmp;
    }

    /**
     * The list variant of the same flow. The ArrayList is presized to dacs.size(), and a null
     * element adds a null entry.
     */
    @Override
    public List<KrnDTOTractimbrature> toDTO(List<KrnDACTractimbrature> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTractimbrature> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTractimbrature krnDACTractimbrature : dacs ) {
            list.add( toDTO( krnDACTractimbrature ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with one loadUserLogCache call before the loop, like the
     * other DTO-bound collection methods.
     */
    @Override
    public List<KrnDTOTractimbrature> toDTOList(KrnDACTractimbrature[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTractimbrature> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTractimbrature krnDACTractimbrature : dacs ) {
            list.add( toDTO( krnDACTractimbrature ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array: a list of 4 gives an array of 4 filled in iteration
     * order.
     */
    @Override
    public KrnDTOTractimbrature[] toDTOArray(List<KrnDACTractimbrature> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTractimbrature[] krnDTOTractimbratureTmp = new KrnDTOTractimbrature[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTractimbratureTmp, dacs );

        int i = 0;
        for ( KrnDACTractimbrature krnDACTractimbrature : dacs ) {
            krnDTOTractimbratureTmp[i] = toDTO( krnDACTractimbrature );
            i++;
        }

        return krnDTOTractimbratureTmp;
    }

    /**
     * The DAC comes from cdtMapper.lookup rather than a constructor, and resolveFakeProxy is
     * applied before any setter. The user-log objects of the DTO go back to Long ids through
     * resolve, and resolveCountUpd closes the copy.
     */
    @Override
    public KrnDACTractimbrature toDAC(KrnDTOTractimbrature dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTractimbrature krnDACTractimbrature = cdtMapper.lookup( dto, KrnDACTractimbrature.class );

        cdtMapper.resolveFakeProxy( dto, krnDACTractimbrature );

        krnDACTractimbrature.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTractimbrature.setPkid( dto.getPkid() );
        krnDACTractimbrature.setCRUD( dto.getCRUD() );
        krnDACTractimbrature.setDataIns( dto.getDataIns() );
        krnDACTractimbrature.setDataUpd( dto.getDataUpd() );
        krnDACTractimbrature.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTractimbrature.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTractimbrature.setCountUpd( dto.getCountUpd() );
        krnDACTractimbrature.setCodTimbratura( dto.getCodTimbratura() );
        krnDACTractimbrature.setDesTimbratura( dto.getDesTimbratura() );

        // Runs after the direct setCountUpd copy, so any countUpd value it assigns is the final
        // one.
        CdtMapper.resolveCountUpd( dto, krnDACTractimbrature );

        return krnDACTractimbrature;
    }

    /**
     * DAC-bound batches skip loadUserLogCache. Each DTO is converted by toDAC(dto), and null DTOs
     * leave null slots.
     */
    @Override
    public KrnDACTractimbrature[] toDAC(KrnDTOTractimbrature[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTractimbrature[] krnDACTractimbratureTmp = new KrnDACTractimbrature[dtos.length];

        int i = 0;
        for ( KrnDTOTractimbrature krnDTOTractimbrature : dtos ) {
            krnDACTractimbratureTmp[i] = toDAC( krnDTOTractimbrature );
            i++;
        }

        return krnDACTractimbratureTmp;
    }

    /**
     * List in, list out, along the same per-element path.
     */
    @Override
    public List<KrnDACTractimbrature> toDAC(List<KrnDTOTractimbrature> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTractimbrature> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTractimbrature krnDTOTractimbrature : dtos ) {
            list.add( toDAC( krnDTOTractimbrature ) );
        }

        return list;
    }

    /**
     * Array in, list out, presized to dtos.length.
     */
    @Override
    public List<KrnDACTractimbrature> toDACList(KrnDTOTractimbrature[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTractimbrature> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTractimbrature krnDTOTractimbrature : dtos ) {
            list.add( toDAC( krnDTOTractimbrature ) );
        }

        return list;
    }

    /**
     * List in, array out, slots filled in iteration order.
     */
    @Override
    public KrnDACTractimbrature[] toDACArray(List<KrnDTOTractimbrature> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTractimbrature[] krnDACTractimbratureTmp = new KrnDACTractimbrature[dtos.size()];

        int i = 0;
        for ( KrnDTOTractimbrature krnDTOTractimbrature : dtos ) {
            krnDACTractimbratureTmp[i] = toDAC( krnDTOTractimbrature );
            i++;
        }

        return krnDACTractimbratureTmp;
    }

    /**
     * Reuses the caller's dac and returns it, instead of calling lookup. For a null dto it returns
     * null without touching dac. A non-null dac is required, since its setters are called
     * directly. Field handling matches toDAC, including the final resolveCountUpd.
     */
    @Override
    public KrnDACTractimbrature copyFieldsFromDtoToDac(KrnDTOTractimbrature dto, KrnDACTractimbrature dac) throws WebException {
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
        dac.setCodTimbratura( dto.getCodTimbratura() );
        dac.setDesTimbratura( dto.getDesTimbratura() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
