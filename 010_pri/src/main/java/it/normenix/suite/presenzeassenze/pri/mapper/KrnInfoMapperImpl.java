/*
 * Maps KrnDACInfo records to KrnDTOInfo objects and back, singly or in arrays and lists. Each
 * collection method returns null for null input and otherwise routes every element through the
 * single-object converter, in order and at the same index. Converting to DTO may end early when
 * cdtMapper.resolveProxy supplies a ready object; otherwise all fields are copied and
 * resolveToString runs last. Converting to DAC starts from the record that cdtMapper.lookup
 * returns, or from the caller's record in copyFieldsFromDtoToDac, and ends with resolveCountUpd.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACInfo and KrnDTOInfo; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnInfoMapperImpl extends KrnInfoMapper {

    /**
     * Shared by every method of this instance for proxies, lookups, reference resolution and user
     * logs; obtained via Mappers.getMapper at construction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container, once per converted object in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null record yields null. When resolveProxy returns a non-null object, that object is the
     * result, and the new DTO built above is discarded without any field being copied.
     */
    @Override
    public KrnDTOInfo toDTO(KrnDACInfo dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOInfo krnDTOInfo = new KrnDTOInfo();

        KrnDTOInfo target = (KrnDTOInfo) cdtMapper.resolveProxy( krnDTOInfo, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOInfo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOInfo.setCRUD( dac.getCRUD() );
        krnDTOInfo.setPkid( dac.getPkid() );
        krnDTOInfo.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through the instance mapper. The
        // collection methods call loadUserLogCache before reaching this point.
        krnDTOInfo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOInfo.setDataUpd( dac.getDataUpd() );
        krnDTOInfo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOInfo.setCountUpd( dac.getCountUpd() );
        // The Enteaz reference uses the static toCdtDTOPkLite. The remaining codes, descriptions,
        // quantity and flag are copied unchanged.
        krnDTOInfo.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        krnDTOInfo.setCodTpinfo( dac.getCodTpinfo() );
        krnDTOInfo.setCodInfo( dac.getCodInfo() );
        krnDTOInfo.setDesInfo( dac.getDesInfo() );
        krnDTOInfo.setCodValinfo( dac.getCodValinfo() );
        krnDTOInfo.setCodUlt( dac.getCodUlt() );
        krnDTOInfo.setDesUlt( dac.getDesUlt() );
        krnDTOInfo.setQtaUlt( dac.getQtaUlt() );
        krnDTOInfo.setFlgTabella( dac.getFlgTabella() );

        // Runs last, so it works on the fully populated DTO.
        CdtMapper.resolveToString( krnDTOInfo, dac );

        return krnDTOInfo;
    }

    /**
     * Output length equals input length. For [x, null] the result is [X, null], since toDTO
     * returns null for the null element.
     */
    @Override
    public KrnDTOInfo[] toDTO(KrnDACInfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOInfo[] krnDTOInfoTmp = new KrnDTOInfo[dacs.length];
        // Invoked once, before the loop, with the empty target and all sources. Keep it ahead of
        // the per-element toDTO calls.
        cdtMapper.loadUserLogCache( krnDTOInfoTmp, dacs );

        int i = 0;
        for ( KrnDACInfo krnDACInfo : dacs ) {
            krnDTOInfoTmp[i] = toDTO( krnDACInfo );
            i++;
        }

        return krnDTOInfoTmp;
    }

    /**
     * List variant: a presized ArrayList, loadUserLogCache first, then one add per element in
     * iteration order.
     */
    @Override
    public List<KrnDTOInfo> toDTO(List<KrnDACInfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOInfo> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACInfo krnDACInfo : dacs ) {
            list.add( toDTO( krnDACInfo ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array yields an empty list, not null.
     */
    @Override
    public List<KrnDTOInfo> toDTOList(KrnDACInfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOInfo> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACInfo krnDACInfo : dacs ) {
            list.add( toDTO( krnDACInfo ) );
        }

        return list;
    }

    /**
     * List to array, filled by a counter kept in step with the iterator.
     */
    @Override
    public KrnDTOInfo[] toDTOArray(List<KrnDACInfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOInfo[] krnDTOInfoTmp = new KrnDTOInfo[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOInfoTmp, dacs );

        int i = 0;
        for ( KrnDACInfo krnDACInfo : dacs ) {
            krnDTOInfoTmp[i] = toDTO( krnDACInfo );
            i++;
        }

        return krnDTOInfoTmp;
    }

    /**
     * A null DTO gives null. The record to fill comes from cdtMapper.lookup, not from a
     * constructor here.
     */
    @Override
    public KrnDACInfo toDAC(KrnDTOInfo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACInfo krnDACInfo = cdtMapper.lookup( dto, KrnDACInfo.class );

        // Applied before the field copies, so for any field it also writes, the copies below win.
        cdtMapper.resolveFakeProxy( dto, krnDACInfo );

        krnDACInfo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACInfo.setPkid( dto.getPkid() );
        krnDACInfo.setCRUD( dto.getCRUD() );
        krnDACInfo.setDataIns( dto.getDataIns() );
        krnDACInfo.setDataUpd( dto.getDataUpd() );
        // References travel back as keys or records: user ids become Long, and Enteaz becomes a
        // GpxDACEnteaz.
        krnDACInfo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACInfo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACInfo.setCountUpd( dto.getCountUpd() );
        krnDACInfo.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        krnDACInfo.setCodTpinfo( dto.getCodTpinfo() );
        krnDACInfo.setCodInfo( dto.getCodInfo() );
        krnDACInfo.setDesInfo( dto.getDesInfo() );
        krnDACInfo.setCodValinfo( dto.getCodValinfo() );
        krnDACInfo.setCodUlt( dto.getCodUlt() );
        krnDACInfo.setDesUlt( dto.getDesUlt() );
        krnDACInfo.setQtaUlt( dto.getQtaUlt() );
        krnDACInfo.setFlgTabella( dto.getFlgTabella() );

        // Runs after countUpd is copied from the DTO, so it sees that copied value.
        CdtMapper.resolveCountUpd( dto, krnDACInfo );

        return krnDACInfo;
    }

    /**
     * Unlike the DTO direction, no user-log cache is loaded here. Each element goes through toDAC,
     * and nulls stay in place.
     */
    @Override
    public KrnDACInfo[] toDAC(KrnDTOInfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACInfo[] krnDACInfoTmp = new KrnDACInfo[dtos.length];

        int i = 0;
        for ( KrnDTOInfo krnDTOInfo : dtos ) {
            krnDACInfoTmp[i] = toDAC( krnDTOInfo );
            i++;
        }

        return krnDACInfoTmp;
    }

    /**
     * List to list, presized to dtos.size(), in iteration order.
     */
    @Override
    public List<KrnDACInfo> toDAC(List<KrnDTOInfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACInfo> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOInfo krnDTOInfo : dtos ) {
            list.add( toDAC( krnDTOInfo ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array gives an empty list.
     */
    @Override
    public List<KrnDACInfo> toDACList(KrnDTOInfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACInfo> list = new ArrayList<>( dtos.length );
        for ( KrnDTOInfo krnDTOInfo : dtos ) {
            list.add( toDAC( krnDTOInfo ) );
        }

        return list;
    }

    /**
     * List to array by a counter that follows the iterator.
     */
    @Override
    public KrnDACInfo[] toDACArray(List<KrnDTOInfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACInfo[] krnDACInfoTmp = new KrnDACInfo[dtos.size()];

        int i = 0;
        for ( KrnDTOInfo krnDTOInfo : dtos ) {
            krnDACInfoTmp[i] = toDAC( krnDTOInfo );
            i++;
        }

        return krnDACInfoTmp;
    }

    /**
     * Fills the given dac instead of looking one up, and returns it. A null dto returns null and
     * leaves dac unchanged. Its assignments must stay in step with toDAC.
     */
    @Override
    public KrnDACInfo copyFieldsFromDtoToDac(KrnDTOInfo dto, KrnDACInfo dac) throws WebException {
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
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setCodTpinfo( dto.getCodTpinfo() );
        dac.setCodInfo( dto.getCodInfo() );
        dac.setDesInfo( dto.getDesInfo() );
        dac.setCodValinfo( dto.getCodValinfo() );
        dac.setCodUlt( dto.getCodUlt() );
        dac.setDesUlt( dto.getDesUlt() );
        dac.setQtaUlt( dto.getQtaUlt() );
        dac.setFlgTabella( dto.getFlgTabella() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
