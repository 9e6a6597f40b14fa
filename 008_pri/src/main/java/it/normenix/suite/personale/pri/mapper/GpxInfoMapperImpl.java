/*
 * Converts Info records from GpxDACInfo to GpxDTOInfo and back: singly, in arrays or lists, or by
 * overwriting an existing DAC. Every batch method returns null for null input, keeps the input
 * order and calls the single-object method of its direction for each element. DTO batches first
 * pass the empty target and the whole source to cdtMapper.loadUserLogCache. The single toDAC takes
 * its instance from cdtMapper.lookup instead of a constructor. Both toDAC and
 * copyFieldsFromDtoToDac call resolveFakeProxy before copying any field. toDTO can return whatever
 * resolveProxy yields instead of a newly filled DTO.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInfoMapperImpl extends GpxInfoMapper {

    /**
     * Helper mappers are obtained from MapStruct's Mappers factory when this instance is
     * constructed and are never reassigned.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result array has the input's length. A null element yields a null slot, so {a, null, b}
     * becomes {toDTO(a), null, toDTO(b)}, and an empty array yields an empty array.
     */
    @Override
    public GpxDTOInfo[] toDTO(GpxDACInfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInfo[] gpxDTOInfoTmp = new GpxDTOInfo[dacs.length];
        // This is called once, before the loop, while every slot of the target is still null; it
        // must stay ahead of the per-element conversion.
        cdtMapper.loadUserLogCache( gpxDTOInfoTmp, dacs );
        int i = 0;
        for ( GpxDACInfo gpxDACInfo : dacs ) {
            gpxDTOInfoTmp[i] = toDTO( gpxDACInfo );
            i++;
        }

        return gpxDTOInfoTmp;
    }

    /**
     * This mirrors the array form, with an ArrayList preallocated to the input size;
     * loadUserLogCache is handed that list while it is still empty.
     */
    @Override
    public List<GpxDTOInfo> toDTO(List<GpxDACInfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInfo> list = new ArrayList<GpxDTOInfo>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInfo gpxDACInfo : dacs ) {
            list.add( toDTO( gpxDACInfo ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; the steps match the list form.
     */
    @Override
    public List<GpxDTOInfo> toDTOList(GpxDACInfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInfo> list = new ArrayList<GpxDTOInfo>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInfo gpxDACInfo : dacs ) {
            list.add( toDTO( gpxDACInfo ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; index i advances in the list's iteration order.
     */
    @Override
    public GpxDTOInfo[] toDTOArray(List<GpxDACInfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInfo[] gpxDTOInfoTmp = new GpxDTOInfo[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInfoTmp, dacs );
        int i = 0;
        for ( GpxDACInfo gpxDACInfo : dacs ) {
            gpxDTOInfoTmp[i] = toDTO( gpxDACInfo );
            i++;
        }

        return gpxDTOInfoTmp;
    }

    /**
     * DAC batches keep null elements as null slots and, unlike the DTO batches, call nothing
     * before the loop.
     */
    @Override
    public GpxDACInfo[] toDAC(GpxDTOInfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInfo[] gpxDACInfoTmp = new GpxDACInfo[dtos.length];
        int i = 0;
        for ( GpxDTOInfo gpxDTOInfo : dtos ) {
            gpxDACInfoTmp[i] = toDAC( gpxDTOInfo );
            i++;
        }

        return gpxDACInfoTmp;
    }

    @Override
    public List<GpxDACInfo> toDAC(List<GpxDTOInfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInfo> list = new ArrayList<GpxDACInfo>( dtos.size() );
        for ( GpxDTOInfo gpxDTOInfo : dtos ) {
            list.add( toDAC( gpxDTOInfo ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInfo> toDACList(GpxDTOInfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInfo> list = new ArrayList<GpxDACInfo>( dtos.length );
        for ( GpxDTOInfo gpxDTOInfo : dtos ) {
            list.add( toDAC( gpxDTOInfo ) );
        }

        return list;
    }

    @Override
    public GpxDACInfo[] toDACArray(List<GpxDTOInfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInfo[] gpxDACInfoTmp = new GpxDACInfo[dtos.size()];
        int i = 0;
        for ( GpxDTOInfo gpxDTOInfo : dtos ) {
            gpxDACInfoTmp[i] = toDAC( gpxDTOInfo );
            i++;
        }

        return gpxDACInfoTmp;
    }

    /**
     * Fills the given dac in place and returns that same instance. A null dto returns null, not
     * dac. When dto is not null, dac must not be null, because it is used without a check.
     */
    @Override
    public GpxDACInfo copyFieldsFromDtoToDac(GpxDTOInfo dto, GpxDACInfo dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run on dac before any field is copied. For any field it
        // sets that is also copied below, the value from the DTO wins.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setCodTpinfo( dto.getCodTpinfo() );
        dac.setCodInfo( dto.getCodInfo() );
        dac.setDesInfo( dto.getDesInfo() );
        dac.setCodValinfo( dto.getCodValinfo() );
        dac.setCodUlt( dto.getCodUlt() );
        dac.setDesUlt( dto.getDesUlt() );
        dac.setQtaUlt( dto.getQtaUlt() );
        dac.setFlgTabella( dto.getFlgTabella() );
        dac.setDesUltEnte( dto.getDesUltEnte() );
        // flgPersonalizza is read and written through an is-prefixed getter, unlike the
        // get-prefixed flags; a new field must follow whichever form its class exposes.
        dac.setFlgPersonalizza( dto.isFlgPersonalizza() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd has run on the fully copied dac, and the caller's own instance is
        // returned.
        return dac;
    }

    /**
     * Returns null for null. A fresh DTO is offered to resolveProxy with the source, and a
     * non-null result is returned as it is, which skips all field copies and resolveToString.
     */
    @Override
    public GpxDTOInfo toDTO(GpxDACInfo dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInfo gpxDTOInfo = new GpxDTOInfo();
        GpxDTOInfo target = (GpxDTOInfo) cdtMapper.resolveProxy( gpxDTOInfo, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInfo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInfo.setCRUD( dac.getCRUD() );
        gpxDTOInfo.setPkid( dac.getPkid() );
        gpxDTOInfo.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log objects through the instance method toCdtDTOUserLog,
        // while enteaz becomes a lightweight key object through the static toCdtDTOPkLite.
        gpxDTOInfo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInfo.setDataUpd( dac.getDataUpd() );
        gpxDTOInfo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInfo.setCountUpd( dac.getCountUpd() );
        gpxDTOInfo.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOInfo.setCodTpinfo( dac.getCodTpinfo() );
        gpxDTOInfo.setCodInfo( dac.getCodInfo() );
        gpxDTOInfo.setDesInfo( dac.getDesInfo() );
        gpxDTOInfo.setCodValinfo( dac.getCodValinfo() );
        gpxDTOInfo.setCodUlt( dac.getCodUlt() );
        gpxDTOInfo.setDesUlt( dac.getDesUlt() );
        gpxDTOInfo.setQtaUlt( dac.getQtaUlt() );
        gpxDTOInfo.setFlgTabella( dac.getFlgTabella() );
        gpxDTOInfo.setDesUltEnte( dac.getDesUltEnte() );
        gpxDTOInfo.setFlgPersonalizza( dac.isFlgPersonalizza() );
        // resolveToString is the last step, so every field is already set when it runs.
        CdtMapper.resolveToString( gpxDTOInfo, dac );

        return gpxDTOInfo;
    }

    /**
     * The DAC comes from cdtMapper.lookup keyed on the dto, not from a constructor. Every field
     * set below overwrites what the looked-up instance held, so only fields this method does not
     * set keep their earlier values.
     */
    @Override
    public GpxDACInfo toDAC(GpxDTOInfo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInfo gpxDACInfo = (GpxDACInfo) cdtMapper.lookup( dto, GpxDACInfo.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInfo );
        // resolveFakeProxy has run on the looked-up instance before these copies. A field it sets
        // that is also set here ends with the DTO's value.
        gpxDACInfo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInfo.setPkid( dto.getPkid() );
        gpxDACInfo.setCRUD( dto.getCRUD() );
        gpxDACInfo.setDataIns( dto.getDataIns() );
        gpxDACInfo.setDataUpd( dto.getDataUpd() );
        gpxDACInfo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInfo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInfo.setCountUpd( dto.getCountUpd() );
        gpxDACInfo.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACInfo.setCodTpinfo( dto.getCodTpinfo() );
        gpxDACInfo.setCodInfo( dto.getCodInfo() );
        gpxDACInfo.setDesInfo( dto.getDesInfo() );
        gpxDACInfo.setCodValinfo( dto.getCodValinfo() );
        gpxDACInfo.setCodUlt( dto.getCodUlt() );
        gpxDACInfo.setDesUlt( dto.getDesUlt() );
        gpxDACInfo.setQtaUlt( dto.getQtaUlt() );
        gpxDACInfo.setFlgTabella( dto.getFlgTabella() );
        gpxDACInfo.setDesUltEnte( dto.getDesUltEnte() );
        gpxDACInfo.setFlgPersonalizza( dto.isFlgPersonalizza() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInfo );

        // resolveCountUpd has already seen every copied field, including countUpd.
        return gpxDACInfo;
    }
}
