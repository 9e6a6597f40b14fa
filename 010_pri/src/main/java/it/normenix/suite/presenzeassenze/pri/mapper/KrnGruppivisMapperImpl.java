/*
 * Turns KrnDACGruppivis records into KrnDTOGruppivis objects and back, one at a time or as arrays
 * and lists. Each collection method null-checks its input, sizes the result to the input and hands
 * every element to the single-object toDTO or toDAC, keeping order and index. In the DTO direction
 * the single-object method first offers the new DTO to cdtMapper.resolveProxy and copies fields
 * only when that returns null; the collection versions call loadUserLogCache once before their
 * loop. In the DAC direction the target comes from cdtMapper.lookup, or from the caller in
 * copyFieldsFromDtoToDac, and resolveCountUpd runs after all fields are set.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGruppivis;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGruppivis;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACGruppivis and KrnDTOGruppivis; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnGruppivisMapperImpl extends KrnGruppivisMapper {

    /**
     * Fetched through Mappers.getMapper when the instance is built and shared by every method of
     * that instance for proxies, lookups, reference resolution and user logs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, with toMsgDTOContainer toward DTOs and toMsgDacContainer
     * toward DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null record. Otherwise the fresh DTO is passed with the source to
     * resolveProxy. A non-null result is returned as is, so none of the field copies below and no
     * resolveToString run for it.
     */
    @Override
    public KrnDTOGruppivis toDTO(KrnDACGruppivis dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOGruppivis krnDTOGruppivis = new KrnDTOGruppivis();

        KrnDTOGruppivis target = (KrnDTOGruppivis) cdtMapper.resolveProxy( krnDTOGruppivis, dac );
        if ( target != null ) {
            return target;
        }

        // Plain values pass through unchanged. The two user ids become user-log DTOs through the
        // instance mapper, and the ACL goes through the static toCdtDTOPkLite instead of a nested
        // mapper.
        krnDTOGruppivis.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOGruppivis.setCRUD( dac.getCRUD() );
        krnDTOGruppivis.setPkid( dac.getPkid() );
        krnDTOGruppivis.setDataIns( dac.getDataIns() );
        krnDTOGruppivis.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOGruppivis.setDataUpd( dac.getDataUpd() );
        krnDTOGruppivis.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOGruppivis.setCountUpd( dac.getCountUpd() );
        krnDTOGruppivis.setCodTpGruppo( dac.getCodTpGruppo() );
        krnDTOGruppivis.setCodGruppoVis( dac.getCodGruppoVis() );
        krnDTOGruppivis.setDesGruppoVis( dac.getDesGruppoVis() );
        krnDTOGruppivis.setAcl( CdtMapper.toCdtDTOPkLite( dac.getAcl() ) );
        krnDTOGruppivis.setDesUlt( dac.getDesUlt() );

        // Runs after every field is set, so it sees the finished DTO alongside its source.
        CdtMapper.resolveToString( krnDTOGruppivis, dac );

        return krnDTOGruppivis;
    }

    /**
     * A null array gives null and an empty one gives an empty array. A null element maps to null
     * at the same index, so [a, null, b] becomes [A, null, B] of length 3.
     */
    @Override
    public KrnDTOGruppivis[] toDTO(KrnDACGruppivis[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOGruppivis[] krnDTOGruppivisTmp = new KrnDTOGruppivis[dacs.length];
        // Called once with the still-empty result and the whole input, before any element is
        // converted. This keeps it ahead of every per-element toCdtDTOUserLog call; moving it into
        // or after the loop changes that order.
        cdtMapper.loadUserLogCache( krnDTOGruppivisTmp, dacs );

        int i = 0;
        for ( KrnDACGruppivis krnDACGruppivis : dacs ) {
            krnDTOGruppivisTmp[i] = toDTO( krnDACGruppivis );
            i++;
        }

        return krnDTOGruppivisTmp;
    }

    /**
     * Same flow as the array version, but the result is an ArrayList presized to dacs.size() and
     * filled by add, so its order follows the input's iterator.
     */
    @Override
    public List<KrnDTOGruppivis> toDTO(List<KrnDACGruppivis> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOGruppivis> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACGruppivis krnDACGruppivis : dacs ) {
            list.add( toDTO( krnDACGruppivis ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list is presized to dacs.length, and loadUserLogCache again runs
     * before the loop.
     */
    @Override
    public List<KrnDTOGruppivis> toDTOList(KrnDACGruppivis[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOGruppivis> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACGruppivis krnDACGruppivis : dacs ) {
            list.add( toDTO( krnDACGruppivis ) );
        }

        return list;
    }

    /**
     * List in, array out. The index i advances in step with the iterator, so element k of the list
     * lands in slot k.
     */
    @Override
    public KrnDTOGruppivis[] toDTOArray(List<KrnDACGruppivis> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOGruppivis[] krnDTOGruppivisTmp = new KrnDTOGruppivis[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOGruppivisTmp, dacs );

        int i = 0;
        for ( KrnDACGruppivis krnDACGruppivis : dacs ) {
            krnDTOGruppivisTmp[i] = toDTO( krnDACGruppivis );
            i++;
        }

        return krnDTOGruppivisTmp;
    }

    /**
     * Returns null for a null DTO. The record to fill is obtained from cdtMapper.lookup for this
     * DTO rather than created here, and each field listed below is then overwritten from the DTO.
     */
    @Override
    public KrnDACGruppivis toDAC(KrnDTOGruppivis dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACGruppivis krnDACGruppivis = cdtMapper.lookup( dto, KrnDACGruppivis.class );

        // Runs on the looked-up record before the field copies, so the copies below take
        // precedence over whatever it writes to the same fields.
        cdtMapper.resolveFakeProxy( dto, krnDACGruppivis );

        krnDACGruppivis.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACGruppivis.setPkid( dto.getPkid() );
        krnDACGruppivis.setCRUD( dto.getCRUD() );
        krnDACGruppivis.setDataIns( dto.getDataIns() );
        krnDACGruppivis.setDataUpd( dto.getDataUpd() );
        // User ids travel as user-log objects in the DTO and are resolved back into Long keys. The
        // ACL is likewise resolved into a UtrDACACL record.
        krnDACGruppivis.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACGruppivis.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACGruppivis.setCountUpd( dto.getCountUpd() );
        krnDACGruppivis.setCodTpGruppo( dto.getCodTpGruppo() );
        krnDACGruppivis.setCodGruppoVis( dto.getCodGruppoVis() );
        krnDACGruppivis.setDesGruppoVis( dto.getDesGruppoVis() );
        krnDACGruppivis.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        krnDACGruppivis.setDesUlt( dto.getDesUlt() );

        // Called last, after countUpd has been copied, so it acts on the DTO's value as already
        // stored in the record.
        CdtMapper.resolveCountUpd( dto, krnDACGruppivis );

        return krnDACGruppivis;
    }

    /**
     * No user-log preparation is done in this direction. Each element goes through toDAC, and null
     * elements stay null at their index.
     */
    @Override
    public KrnDACGruppivis[] toDAC(KrnDTOGruppivis[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACGruppivis[] krnDACGruppivisTmp = new KrnDACGruppivis[dtos.length];

        int i = 0;
        for ( KrnDTOGruppivis krnDTOGruppivis : dtos ) {
            krnDACGruppivisTmp[i] = toDAC( krnDTOGruppivis );
            i++;
        }

        return krnDACGruppivisTmp;
    }

    /**
     * List to list, presized to dtos.size(); order and null elements are kept as in the array
     * form.
     */
    @Override
    public List<KrnDACGruppivis> toDAC(List<KrnDTOGruppivis> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACGruppivis> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOGruppivis krnDTOGruppivis : dtos ) {
            list.add( toDAC( krnDTOGruppivis ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array yields an empty list, not null.
     */
    @Override
    public List<KrnDACGruppivis> toDACList(KrnDTOGruppivis[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACGruppivis> list = new ArrayList<>( dtos.length );
        for ( KrnDTOGruppivis krnDTOGruppivis : dtos ) {
            list.add( toDAC( krnDTOGruppivis ) );
        }

        return list;
    }

    /**
     * List to array, filled by a counter kept in step with the iterator.
     */
    @Override
    public KrnDACGruppivis[] toDACArray(List<KrnDTOGruppivis> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACGruppivis[] krnDACGruppivisTmp = new KrnDACGruppivis[dtos.size()];

        int i = 0;
        for ( KrnDTOGruppivis krnDTOGruppivis : dtos ) {
            krnDACGruppivisTmp[i] = toDAC( krnDTOGruppivis );
            i++;
        }

        return krnDACGruppivisTmp;
    }

    /**
     * Writes into the caller's record instead of looking one up, and returns null when dto is null
     * without touching dac. The assignments mirror toDAC field for field, so a new field must be
     * added to both.
     */
    @Override
    public KrnDACGruppivis copyFieldsFromDtoToDac(KrnDTOGruppivis dto, KrnDACGruppivis dac) throws WebException {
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
        dac.setCodTpGruppo( dto.getCodTpGruppo() );
        dac.setCodGruppoVis( dto.getCodGruppoVis() );
        dac.setDesGruppoVis( dto.getDesGruppoVis() );
        dac.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        dac.setDesUlt( dto.getDesUlt() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
