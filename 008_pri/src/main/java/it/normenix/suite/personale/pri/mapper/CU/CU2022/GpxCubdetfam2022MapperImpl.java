/*
 * Converts records between the GpxDACCubdetfam2022 form and the GpxDTOCubdetfam2022 form, singly
 * or as arrays and lists. The batch methods convert each element through the single-element toDTO
 * or toDAC, keeping the order; null elements stay null. The DAC-to-DTO path goes through
 * resolveProxy, copies the fields and ends with resolveToString. The DTO-to-DAC paths start with
 * resolveFakeProxy and end with resolveCountUpd. Both directions use the two helper mappers kept
 * in fields.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdetfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubdetfam2022MapperImpl extends GpxCubdetfam2022Mapper {

    /**
     * Taken once from Mappers.getMapper. It is used for proxy handling, user ids, the cub
     * reference and the user log cache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in gives null out, and an empty array gives an empty array. Each slot i gets toDTO of
     * the matching source element.
     */
    @Override
    public GpxDTOCubdetfam2022[] toDTO(GpxDACCubdetfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfam2022[] gpxDTOCubdetfam2022Tmp = new GpxDTOCubdetfam2022[dacs.length];
        // Called once per batch, before the per-element conversions that call toCdtDTOUserLog. The
        // other DAC-to-DTO batch methods do the same.
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            gpxDTOCubdetfam2022Tmp[i] = toDTO( gpxDACCubdetfam2022 );
            i++;
        }

        return gpxDTOCubdetfam2022Tmp;
    }

    /**
     * List form. It builds an ArrayList with capacity dacs.size() and fills it in input order.
     */
    @Override
    public List<GpxDTOCubdetfam2022> toDTO(List<GpxDACCubdetfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfam2022> list = new ArrayList<GpxDTOCubdetfam2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdetfam2022> toDTOList(GpxDACCubdetfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfam2022> list = new ArrayList<GpxDTOCubdetfam2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdetfam2022[] toDTOArray(List<GpxDACCubdetfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfam2022[] gpxDTOCubdetfam2022Tmp = new GpxDTOCubdetfam2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            gpxDTOCubdetfam2022Tmp[i] = toDTO( gpxDACCubdetfam2022 );
            i++;
        }

        return gpxDTOCubdetfam2022Tmp;
    }

    /**
     * DTO-to-DAC batches load no user log cache. Each element goes through toDAC, and so through
     * cdtMapper.lookup.
     */
    @Override
    public GpxDACCubdetfam2022[] toDAC(GpxDTOCubdetfam2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2022[] gpxDACCubdetfam2022Tmp = new GpxDACCubdetfam2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubdetfam2022 gpxDTOCubdetfam2022 : dtos ) {
            gpxDACCubdetfam2022Tmp[i] = toDAC( gpxDTOCubdetfam2022 );
            i++;
        }

        return gpxDACCubdetfam2022Tmp;
    }

    @Override
    public List<GpxDACCubdetfam2022> toDAC(List<GpxDTOCubdetfam2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2022> list = new ArrayList<GpxDACCubdetfam2022>( dtos.size() );
        for ( GpxDTOCubdetfam2022 gpxDTOCubdetfam2022 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdetfam2022> toDACList(GpxDTOCubdetfam2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2022> list = new ArrayList<GpxDACCubdetfam2022>( dtos.length );
        for ( GpxDTOCubdetfam2022 gpxDTOCubdetfam2022 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdetfam2022[] toDACArray(List<GpxDTOCubdetfam2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2022[] gpxDACCubdetfam2022Tmp = new GpxDACCubdetfam2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdetfam2022 gpxDTOCubdetfam2022 : dtos ) {
            gpxDACCubdetfam2022Tmp[i] = toDAC( gpxDTOCubdetfam2022 );
            i++;
        }

        return gpxDACCubdetfam2022Tmp;
    }

    /**
     * Fills the dac given by the caller and returns it. A null dto returns null and leaves dac
     * unchanged. With a non-null dto, dac must not be null, because its setters are called
     * directly. The copies run after resolveFakeProxy, and resolveCountUpd runs after the last
     * copy.
     */
    @Override
    public GpxDACCubdetfam2022 copyFieldsFromDtoToDac(GpxDTOCubdetfam2022 dto, GpxDACCubdetfam2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cub link is resolved into a GpxDACCub2022 and cast. The record's own fields follow
        // as plain copies.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        dac.setCod001( dto.getCod001() );
        dac.setFlg002( dto.getFlg002() );
        dac.setFlg003( dto.getFlg003() );
        dac.setCfs004( dto.getCfs004() );
        dac.setCod005( dto.getCod005() );
        dac.setCod006( dto.getCod006() );
        dac.setPrcA07( dto.getPrcA07() );
        dac.setCodB07( dto.getCodB07() );
        dac.setFlg008( dto.getFlg008() );
        dac.setDtaNascita( dto.getDtaNascita() );
        dac.setDesNominativo( dto.getDesNominativo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A new DTO is offered to resolveProxy with the dac. A non-null result is returned at once,
     * with no field copies. Otherwise all fields are copied onto the new DTO.
     */
    @Override
    public GpxDTOCubdetfam2022 toDTO(GpxDACCubdetfam2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdetfam2022 gpxDTOCubdetfam2022 = new GpxDTOCubdetfam2022();
        GpxDTOCubdetfam2022 target = (GpxDTOCubdetfam2022) cdtMapper.resolveProxy( gpxDTOCubdetfam2022, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through msgMessagesMapper, and the two user ids go through toCdtDTOUserLog.
        // The other audit values are copied directly.
        gpxDTOCubdetfam2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdetfam2022.setCRUD( dac.getCRUD() );
        gpxDTOCubdetfam2022.setPkid( dac.getPkid() );
        gpxDTOCubdetfam2022.setDataIns( dac.getDataIns() );
        gpxDTOCubdetfam2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdetfam2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdetfam2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdetfam2022.setCountUpd( dac.getCountUpd() );
        // The DTO keeps cub as the static toCdtDTOPkLite result of the DAC's cub object.
        gpxDTOCubdetfam2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubdetfam2022.setCod001( dac.getCod001() );
        gpxDTOCubdetfam2022.setFlg002( dac.getFlg002() );
        gpxDTOCubdetfam2022.setFlg003( dac.getFlg003() );
        gpxDTOCubdetfam2022.setCfs004( dac.getCfs004() );
        gpxDTOCubdetfam2022.setCod005( dac.getCod005() );
        gpxDTOCubdetfam2022.setCod006( dac.getCod006() );
        gpxDTOCubdetfam2022.setPrcA07( dac.getPrcA07() );
        gpxDTOCubdetfam2022.setCodB07( dac.getCodB07() );
        gpxDTOCubdetfam2022.setFlg008( dac.getFlg008() );
        gpxDTOCubdetfam2022.setDtaNascita( dac.getDtaNascita() );
        gpxDTOCubdetfam2022.setDesNominativo( dac.getDesNominativo() );
        // Runs after every field is set, including DtaNascita and DesNominativo.
        CdtMapper.resolveToString( gpxDTOCubdetfam2022, dac );

        return gpxDTOCubdetfam2022;
    }

    /**
     * Same copy sequence as copyFieldsFromDtoToDac. The target comes from cdtMapper.lookup, not
     * from the caller.
     */
    @Override
    public GpxDACCubdetfam2022 toDAC(GpxDTOCubdetfam2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast result is used without a null check, so lookup must yield an object of this
        // class for any non-null dto.
        GpxDACCubdetfam2022 gpxDACCubdetfam2022 = (GpxDACCubdetfam2022) cdtMapper.lookup( dto, GpxDACCubdetfam2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdetfam2022 );
        gpxDACCubdetfam2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdetfam2022.setPkid( dto.getPkid() );
        gpxDACCubdetfam2022.setCRUD( dto.getCRUD() );
        gpxDACCubdetfam2022.setDataIns( dto.getDataIns() );
        gpxDACCubdetfam2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubdetfam2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdetfam2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdetfam2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubdetfam2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubdetfam2022.setCod001( dto.getCod001() );
        gpxDACCubdetfam2022.setFlg002( dto.getFlg002() );
        gpxDACCubdetfam2022.setFlg003( dto.getFlg003() );
        gpxDACCubdetfam2022.setCfs004( dto.getCfs004() );
        gpxDACCubdetfam2022.setCod005( dto.getCod005() );
        gpxDACCubdetfam2022.setCod006( dto.getCod006() );
        gpxDACCubdetfam2022.setPrcA07( dto.getPrcA07() );
        gpxDACCubdetfam2022.setCodB07( dto.getCodB07() );
        gpxDACCubdetfam2022.setFlg008( dto.getFlg008() );
        gpxDACCubdetfam2022.setDtaNascita( dto.getDtaNascita() );
        gpxDACCubdetfam2022.setDesNominativo( dto.getDesNominativo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdetfam2022 );

        return gpxDACCubdetfam2022;
    }
}
