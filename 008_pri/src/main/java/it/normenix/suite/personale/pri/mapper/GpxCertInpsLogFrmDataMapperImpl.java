/*
 * Converts the certificate INPS log form-data record between DAC and DTO, with array and list
 * variants that delegate each element to the single-item methods. The flow matches the export
 * mapper: resolveProxy may short-circuit DAC-to-DTO, lookup and resolveFakeProxy prepare the DAC
 * for DTO-to-DAC, and messages, CRUD and pkid are copied. The extra field is the selectedFileName
 * string list, copied into a new ArrayList so the two objects never share one list instance.
 * copyFieldsFromDtoToDac instead refills an existing DAC list in place when there is one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogFrmData;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogFrmData;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of GpxCertInpsLogFrmDataMapper that performs each conversion with explicit
 * setter calls.
 */
public class GpxCertInpsLogFrmDataMapperImpl extends GpxCertInpsLogFrmDataMapper {

    /**
     * Fetched once per mapper instance and reused by every single-item conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCertInpsLogFrmData toDTO(GpxDACCertInpsLogFrmData dac) throws WebException {
        if (dac == null) {
            return null;
        }

        GpxDTOCertInpsLogFrmData dto = new GpxDTOCertInpsLogFrmData();
        // A non-null result from resolveProxy is returned directly, skipping messages, CRUD, pkid,
        // selectedFileName and resolveToString.
        @SuppressWarnings("unchecked")
        GpxDTOCertInpsLogFrmData target = cdtMapper.resolveProxy(dto, dac);
        if (target != null) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        // Copying into a new ArrayList means later adds or removes on the DTO list do not touch
        // the DAC list, though the String elements themselves are shared; a null list stays null.
        List<String> list = dac.getSelectedFileName();
        if ( list != null ) {
            dto.setSelectedFileName( new ArrayList<>( list ) );
        }
        else {
            dto.setSelectedFileName( null );
        }

        // Runs after selectedFileName is set, so resolveToString sees every copied field.
        CdtMapper.resolveToString(dto, dac);

        return dto;
    }

    @Override
    public GpxDTOCertInpsLogFrmData[] toDTO(GpxDACCertInpsLogFrmData[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCertInpsLogFrmData[] gpxDTOCertInpsLogFrmDataTmp = new GpxDTOCertInpsLogFrmData[dacs.length];
        int i = 0;
        for ( GpxDACCertInpsLogFrmData gpxDACCertInpsLogFrmData : dacs ) {
            gpxDTOCertInpsLogFrmDataTmp[i] = toDTO( gpxDACCertInpsLogFrmData );
            i++;
        }

        return gpxDTOCertInpsLogFrmDataTmp;
    }

    @Override
    public List<GpxDTOCertInpsLogFrmData> toDTO(List<GpxDACCertInpsLogFrmData> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCertInpsLogFrmData> list = new ArrayList<>( dacs.size() );
        for ( GpxDACCertInpsLogFrmData gpxDACCertInpsLogFrmData : dacs ) {
            list.add( toDTO( gpxDACCertInpsLogFrmData ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertInpsLogFrmData> toDTOList(GpxDACCertInpsLogFrmData[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCertInpsLogFrmData> list = new ArrayList<>( dacs.length );
        for ( GpxDACCertInpsLogFrmData gpxDACCertInpsLogFrmData : dacs ) {
            list.add( toDTO( gpxDACCertInpsLogFrmData ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertInpsLogFrmData[] toDTOArray(List<GpxDACCertInpsLogFrmData> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCertInpsLogFrmData[] gpxDTOCertInpsLogFrmDataTmp = new GpxDTOCertInpsLogFrmData[dacs.size()];
        int i = 0;
        for ( GpxDACCertInpsLogFrmData gpxDACCertInpsLogFrmData : dacs ) {
            gpxDTOCertInpsLogFrmDataTmp[i] = toDTO( gpxDACCertInpsLogFrmData );
            i++;
        }

        return gpxDTOCertInpsLogFrmDataTmp;
    }

    @Override
    public GpxDACCertInpsLogFrmData toDAC(GpxDTOCertInpsLogFrmData dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from lookup, and resolveFakeProxy is applied before the copies so
        // the values set below are the final ones.
        GpxDACCertInpsLogFrmData dac = cdtMapper.lookup(dto, GpxDACCertInpsLogFrmData.class);
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Same shallow copy as in toDTO, in the opposite direction: e.g. a DTO list ["a","b"]
        // becomes a separate DAC list ["a","b"].
        List<String> list = dto.getSelectedFileName();
        if ( list != null ) {
            dac.setSelectedFileName( new ArrayList<>( list ) );
        }
        else {
            dac.setSelectedFileName( null );
        }

        return dac;
    }

    @Override
    public GpxDACCertInpsLogFrmData[] toDAC(GpxDTOCertInpsLogFrmData[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCertInpsLogFrmData[] gpxDACCertInpsLogFrmDataTmp = new GpxDACCertInpsLogFrmData[dtos.length];
        int i = 0;
        for ( GpxDTOCertInpsLogFrmData gpxDTOCertInpsLogFrmData : dtos ) {
            gpxDACCertInpsLogFrmDataTmp[i] = toDAC( gpxDTOCertInpsLogFrmData );
            i++;
        }

        return gpxDACCertInpsLogFrmDataTmp;
    }

    @Override
    public List<GpxDACCertInpsLogFrmData> toDAC(List<GpxDTOCertInpsLogFrmData> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCertInpsLogFrmData> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCertInpsLogFrmData gpxDTOCertInpsLogFrmData : dtos ) {
            list.add( toDAC( gpxDTOCertInpsLogFrmData ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCertInpsLogFrmData> toDACList(GpxDTOCertInpsLogFrmData[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCertInpsLogFrmData> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCertInpsLogFrmData gpxDTOCertInpsLogFrmData : dtos ) {
            list.add( toDAC( gpxDTOCertInpsLogFrmData ) );
        }

        return list;
    }

    @Override
    public GpxDACCertInpsLogFrmData[] toDACArray(List<GpxDTOCertInpsLogFrmData> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCertInpsLogFrmData[] gpxDACCertInpsLogFrmDataTmp = new GpxDACCertInpsLogFrmData[dtos.size()];
        int i = 0;
        for ( GpxDTOCertInpsLogFrmData gpxDTOCertInpsLogFrmData : dtos ) {
            gpxDACCertInpsLogFrmDataTmp[i] = toDAC( gpxDTOCertInpsLogFrmData );
            i++;
        }

        return gpxDACCertInpsLogFrmDataTmp;
    }

    @Override
    public GpxDACCertInpsLogFrmData copyFieldsFromDtoToDac(GpxDTOCertInpsLogFrmData dto, GpxDACCertInpsLogFrmData dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // An existing DAC list is reused: it is cleared and refilled, so anyone holding that list
        // sees the new contents (DAC ["x"] plus DTO ["a","b"] gives the same list object now
        // holding ["a","b"]); a null DTO list instead sets the DAC list to null.
        if ( dac.getSelectedFileName() != null ) {
            List<String> list = dto.getSelectedFileName();
            if ( list != null ) {
                dac.getSelectedFileName().clear();
                dac.getSelectedFileName().addAll( list );
            }
            else {
                dac.setSelectedFileName( null );
            }
        }
        else {
            // With no DAC list, a copy is made only when the DTO has one; if both are null the DAC
            // field stays null.
            List<String> list = dto.getSelectedFileName();
            if ( list != null ) {
                dac.setSelectedFileName( new ArrayList<>( list ) );
            }
        }

        return dac;
    }
}
