/*
 * Converts the certificate INPS log export record between its DAC form and its DTO form, and
 * offers array and list variants that hand each element to the single-item converters. Going to
 * the DTO, cdtMapper.resolveProxy is asked first and its non-null answer wins; otherwise messages,
 * CRUD, pkid and idDocumento are copied and CdtMapper.resolveToString runs last. Going to the DAC,
 * the instance comes from cdtMapper.lookup and passes through resolveFakeProxy before the same
 * four fields are written. Null input gives null output at every level, and the two helper mappers
 * are shared by all methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogExport;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogExport;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper that overrides the abstract GpxCertInpsLogExportMapper methods with explicit
 * field-by-field copies.
 */
public class GpxCertInpsLogExportMapperImpl extends GpxCertInpsLogExportMapper {

    /**
     * Both helper mappers are fetched once per instance through Mappers.getMapper and reused by
     * every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCertInpsLogExport toDTO(GpxDACCertInpsLogExport dac) throws WebException {
        if (dac == null) {
            return null;
        }

        GpxDTOCertInpsLogExport dto = new GpxDTOCertInpsLogExport();
        // The fresh DTO is handed to resolveProxy; when it returns a non-null object, that object
        // is the result as is and none of the copies below happen.
        @SuppressWarnings("unchecked")
        GpxDTOCertInpsLogExport target = cdtMapper.resolveProxy(dto, dac);
        if (target != null) {
            return target;
        }

        // Messages go through msgMessagesMapper into the DTO container type, while CRUD, pkid and
        // idDocumento are assigned directly from the getters.
        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setIdDocumento( dac.getIdDocumento() );

        // Called only after every field is set, so resolveToString receives a fully populated DTO.
        CdtMapper.resolveToString(dto, dac);

        return dto;
    }

    @Override
    public GpxDTOCertInpsLogExport[] toDTO(GpxDACCertInpsLogExport[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCertInpsLogExport[] gpxDTOCertInpsLogExportTmp = new GpxDTOCertInpsLogExport[dacs.length];
        int i = 0;
        for ( GpxDACCertInpsLogExport gpxDACCertInpsLogExport : dacs ) {
            gpxDTOCertInpsLogExportTmp[i] = toDTO( gpxDACCertInpsLogExport );
            i++;
        }

        return gpxDTOCertInpsLogExportTmp;
    }

    @Override
    public List<GpxDTOCertInpsLogExport> toDTO(List<GpxDACCertInpsLogExport> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCertInpsLogExport> list = new ArrayList<>( dacs.size() );
        for ( GpxDACCertInpsLogExport gpxDACCertInpsLogExport : dacs ) {
            list.add( toDTO( gpxDACCertInpsLogExport ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertInpsLogExport> toDTOList(GpxDACCertInpsLogExport[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCertInpsLogExport> list = new ArrayList<>( dacs.length );
        for ( GpxDACCertInpsLogExport gpxDACCertInpsLogExport : dacs ) {
            list.add( toDTO( gpxDACCertInpsLogExport ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertInpsLogExport[] toDTOArray(List<GpxDACCertInpsLogExport> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCertInpsLogExport[] gpxDTOCertInpsLogExportTmp = new GpxDTOCertInpsLogExport[dacs.size()];
        int i = 0;
        for ( GpxDACCertInpsLogExport gpxDACCertInpsLogExport : dacs ) {
            gpxDTOCertInpsLogExportTmp[i] = toDTO( gpxDACCertInpsLogExport );
            i++;
        }

        return gpxDTOCertInpsLogExportTmp;
    }

    @Override
    public GpxDACCertInpsLogExport toDAC(GpxDTOCertInpsLogExport dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertInpsLogExport dac = cdtMapper.lookup(dto, GpxDACCertInpsLogExport.class);
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setIdDocumento( dto.getIdDocumento() );

        return dac;
    }

    @Override
    public GpxDACCertInpsLogExport[] toDAC(GpxDTOCertInpsLogExport[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCertInpsLogExport[] gpxDACCertInpsLogExportTmp = new GpxDACCertInpsLogExport[dtos.length];
        int i = 0;
        for ( GpxDTOCertInpsLogExport gpxDTOCertInpsLogExport : dtos ) {
            gpxDACCertInpsLogExportTmp[i] = toDAC( gpxDTOCertInpsLogExport );
            i++;
        }

        return gpxDACCertInpsLogExportTmp;
    }

    @Override
    public List<GpxDACCertInpsLogExport> toDAC(List<GpxDTOCertInpsLogExport> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCertInpsLogExport> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCertInpsLogExport gpxDTOCertInpsLogExport : dtos ) {
            list.add( toDAC( gpxDTOCertInpsLogExport ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCertInpsLogExport> toDACList(GpxDTOCertInpsLogExport[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCertInpsLogExport> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCertInpsLogExport gpxDTOCertInpsLogExport : dtos ) {
            list.add( toDAC( gpxDTOCertInpsLogExport ) );
        }

        return list;
    }

    @Override
    public GpxDACCertInpsLogExport[] toDACArray(List<GpxDTOCertInpsLogExport> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCertInpsLogExport[] gpxDACCertInpsLogExportTmp = new GpxDACCertInpsLogExport[dtos.size()];
        int i = 0;
        for ( GpxDTOCertInpsLogExport gpxDTOCertInpsLogExport : dtos ) {
            gpxDACCertInpsLogExportTmp[i] = toDAC( gpxDTOCertInpsLogExport );
            i++;
        }

        return gpxDACCertInpsLogExportTmp;
    }

    @Override
    public GpxDACCertInpsLogExport copyFieldsFromDtoToDac(GpxDTOCertInpsLogExport dto, GpxDACCertInpsLogExport dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setIdDocumento( dto.getIdDocumento() );

        return dac;
    }
}
