/*
 * Converts records between the GpxDACCubdett2022 form and the GpxDTOCubdett2022 form, singly or as
 * arrays and lists. Apart from the shared audit fields, the record carries only Cfs443, and it has
 * no cub link. The batch methods loop over the single-element toDTO or toDAC in order. DAC-to-DTO
 * batches load the user log cache once before the loop. The single-record paths wrap the field
 * copies in the same CdtMapper proxy and final steps as the sibling mappers.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubdett2022MapperImpl extends GpxCubdett2022Mapper {

    /**
     * Set once from Mappers.getMapper. It handles proxies, user ids and the user log cache here;
     * this record has no cub reference to resolve.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null. Otherwise the result has the same length, with toDTO of each
     * element at the same index.
     */
    @Override
    public GpxDTOCubdett2022[] toDTO(GpxDACCubdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdett2022[] gpxDTOCubdett2022Tmp = new GpxDTOCubdett2022[dacs.length];
        // Called once with the empty target and the full source, ahead of every per-element
        // toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( gpxDTOCubdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdett2022 gpxDACCubdett2022 : dacs ) {
            gpxDTOCubdett2022Tmp[i] = toDTO( gpxDACCubdett2022 );
            i++;
        }

        return gpxDTOCubdett2022Tmp;
    }

    /**
     * List form of the same conversion. The output keeps the input order, and a null element maps
     * to null.
     */
    @Override
    public List<GpxDTOCubdett2022> toDTO(List<GpxDACCubdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdett2022> list = new ArrayList<GpxDTOCubdett2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2022 gpxDACCubdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdett2022> toDTOList(GpxDACCubdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdett2022> list = new ArrayList<GpxDTOCubdett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdett2022 gpxDACCubdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdett2022[] toDTOArray(List<GpxDACCubdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdett2022[] gpxDTOCubdett2022Tmp = new GpxDTOCubdett2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdett2022 gpxDACCubdett2022 : dacs ) {
            gpxDTOCubdett2022Tmp[i] = toDTO( gpxDACCubdett2022 );
            i++;
        }

        return gpxDTOCubdett2022Tmp;
    }

    /**
     * DTO-to-DAC batch with no cache step. Each element goes through toDAC.
     */
    @Override
    public GpxDACCubdett2022[] toDAC(GpxDTOCubdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdett2022[] gpxDACCubdett2022Tmp = new GpxDACCubdett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubdett2022 gpxDTOCubdett2022 : dtos ) {
            gpxDACCubdett2022Tmp[i] = toDAC( gpxDTOCubdett2022 );
            i++;
        }

        return gpxDACCubdett2022Tmp;
    }

    @Override
    public List<GpxDACCubdett2022> toDAC(List<GpxDTOCubdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdett2022> list = new ArrayList<GpxDACCubdett2022>( dtos.size() );
        for ( GpxDTOCubdett2022 gpxDTOCubdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdett2022> toDACList(GpxDTOCubdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdett2022> list = new ArrayList<GpxDACCubdett2022>( dtos.length );
        for ( GpxDTOCubdett2022 gpxDTOCubdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdett2022[] toDACArray(List<GpxDTOCubdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdett2022[] gpxDACCubdett2022Tmp = new GpxDACCubdett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdett2022 gpxDTOCubdett2022 : dtos ) {
            gpxDACCubdett2022Tmp[i] = toDAC( gpxDTOCubdett2022 );
            i++;
        }

        return gpxDACCubdett2022Tmp;
    }

    /**
     * Writes into the dac given by the caller and returns it. A null dto returns null and leaves
     * dac unchanged. A non-null dto needs a non-null dac. Copies start after resolveFakeProxy, and
     * resolveCountUpd runs after them.
     */
    @Override
    public GpxDACCubdett2022 copyFieldsFromDtoToDac(GpxDTOCubdett2022 dto, GpxDACCubdett2022 dac) throws WebException {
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
        // This is the only field specific to this record. The static resolveCountUpd runs after
        // it.
        dac.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A new DTO goes to resolveProxy first. If the result is non-null, it is returned and the
     * copies are skipped. Otherwise the audit fields and Cfs443 are copied.
     */
    @Override
    public GpxDTOCubdett2022 toDTO(GpxDACCubdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdett2022 gpxDTOCubdett2022 = new GpxDTOCubdett2022();
        GpxDTOCubdett2022 target = (GpxDTOCubdett2022) cdtMapper.resolveProxy( gpxDTOCubdett2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubdett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubdett2022.setPkid( dac.getPkid() );
        gpxDTOCubdett2022.setDataIns( dac.getDataIns() );
        // The two user ids are converted through toCdtDTOUserLog. In batch calls this happens
        // after loadUserLogCache.
        gpxDTOCubdett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdett2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubdett2022.setCfs443( dac.getCfs443() );
        // Runs last, once Cfs443 and all the audit fields are in place.
        CdtMapper.resolveToString( gpxDTOCubdett2022, dac );

        return gpxDTOCubdett2022;
    }

    /**
     * Same copy sequence as copyFieldsFromDtoToDac, applied to the object from cdtMapper.lookup.
     */
    @Override
    public GpxDACCubdett2022 toDAC(GpxDTOCubdett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast and then used without a null check. For a non-null dto, it
        // must be an object of this class.
        GpxDACCubdett2022 gpxDACCubdett2022 = (GpxDACCubdett2022) cdtMapper.lookup( dto, GpxDACCubdett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdett2022 );
        gpxDACCubdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdett2022.setPkid( dto.getPkid() );
        gpxDACCubdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdett2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubdett2022.setCfs443( dto.getCfs443() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdett2022 );

        return gpxDACCubdett2022;
    }
}
