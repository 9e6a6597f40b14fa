/*
 * Converts between GpxDACCunota2021 and GpxDTOCunota2021, singly or in arrays and lists, by
 * implementing the abstract GpxCunota2021Mapper. Each collection method sizes its output from the
 * input and delegates every element, in order, to the single-object toDTO or toDAC. Only the
 * DAC-to-DTO ones pass the batch to cdtMapper.loadUserLogCache first. Besides the common record
 * fields and the Cua reference, the DesNota, DesNota2, DesNota3, QtaRiga and QtaNota values are
 * copied unchanged in both directions.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCunota2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCunota2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCunota2021MapperImpl extends GpxCunota2021Mapper {

    /**
     * Helper mappers are built once per instance through MapStruct's Mappers factory and shared by
     * all conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null, and an empty array gives an empty array. Otherwise {x, null, y}
     * becomes {toDTO(x), null, toDTO(y)}, because the single-object toDTO returns null for a null
     * DAC.
     */
    @Override
    public GpxDTOCunota2021[] toDTO(GpxDACCunota2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2021[] gpxDTOCunota2021Tmp = new GpxDTOCunota2021[dacs.length];
        // The whole batch reaches loadUserLogCache once, before the per-element toDTO calls that
        // convert user ids with toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCunota2021Tmp, dacs );
        // Keeps each DTO at the index of its source DAC, since the for-each loop provides no
        // index.
        int i = 0;
        for ( GpxDACCunota2021 gpxDACCunota2021 : dacs ) {
            gpxDTOCunota2021Tmp[i] = toDTO( gpxDACCunota2021 );
            i++;
        }

        return gpxDTOCunota2021Tmp;
    }

    /**
     * List version of the array conversion, with the same null, empty and null-element rules.
     */
    @Override
    public List<GpxDTOCunota2021> toDTO(List<GpxDACCunota2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2021> list = new ArrayList<GpxDTOCunota2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2021 gpxDACCunota2021 : dacs ) {
            list.add( toDTO( gpxDACCunota2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out; the list's initial size is only a capacity hint.
     */
    @Override
    public List<GpxDTOCunota2021> toDTOList(GpxDACCunota2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2021> list = new ArrayList<GpxDTOCunota2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2021 gpxDACCunota2021 : dacs ) {
            list.add( toDTO( gpxDACCunota2021 ) );
        }

        return list;
    }

    /**
     * List in, array out, where the array length is read from dacs.size() before iterating.
     */
    @Override
    public GpxDTOCunota2021[] toDTOArray(List<GpxDACCunota2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2021[] gpxDTOCunota2021Tmp = new GpxDTOCunota2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCunota2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCunota2021 gpxDACCunota2021 : dacs ) {
            gpxDTOCunota2021Tmp[i] = toDTO( gpxDACCunota2021 );
            i++;
        }

        return gpxDTOCunota2021Tmp;
    }

    /**
     * DTO-to-DAC conversions make no batch call; each element goes to the single-object toDAC, and
     * null elements stay null.
     */
    @Override
    public GpxDACCunota2021[] toDAC(GpxDTOCunota2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2021[] gpxDACCunota2021Tmp = new GpxDACCunota2021[dtos.length];
        int i = 0;
        for ( GpxDTOCunota2021 gpxDTOCunota2021 : dtos ) {
            gpxDACCunota2021Tmp[i] = toDAC( gpxDTOCunota2021 );
            i++;
        }

        return gpxDACCunota2021Tmp;
    }

    /**
     * Null list gives null and empty list gives an empty list, converted element by element.
     */
    @Override
    public List<GpxDACCunota2021> toDAC(List<GpxDTOCunota2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2021> list = new ArrayList<GpxDACCunota2021>( dtos.size() );
        for ( GpxDTOCunota2021 gpxDTOCunota2021 : dtos ) {
            list.add( toDAC( gpxDTOCunota2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCunota2021> toDACList(GpxDTOCunota2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2021> list = new ArrayList<GpxDACCunota2021>( dtos.length );
        for ( GpxDTOCunota2021 gpxDTOCunota2021 : dtos ) {
            list.add( toDAC( gpxDTOCunota2021 ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size().
     */
    @Override
    public GpxDACCunota2021[] toDACArray(List<GpxDTOCunota2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2021[] gpxDACCunota2021Tmp = new GpxDACCunota2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCunota2021 gpxDTOCunota2021 : dtos ) {
            gpxDACCunota2021Tmp[i] = toDAC( gpxDTOCunota2021 );
            i++;
        }

        return gpxDACCunota2021Tmp;
    }

    /**
     * Same mapping as toDAC, but the target is the dac the caller supplies. A null dto returns
     * null instead of that dac, and a non-null dto needs a non-null dac since its setters are
     * called directly.
     */
    @Override
    public GpxDACCunota2021 copyFieldsFromDtoToDac(GpxDTOCunota2021 dto, GpxDACCunota2021 dac) throws WebException {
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
        // User ids are turned back from DTO form into Long values through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The note texts and the two Qta values are copied as they are, with no conversion or
        // checks.
        dac.setDesNota3( dto.getDesNota3() );
        dac.setDesNota2( dto.getDesNota2() );
        dac.setDesNota( dto.getDesNota() );
        dac.setQtaRiga( dto.getQtaRiga() );
        dac.setQtaNota( dto.getQtaNota() );
        // The Cua reference is resolved through cdtMapper and cast to GpxDACCua2021.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * When resolveProxy returns a non-null object for the new DTO and the DAC, that object is
     * returned in place of the new one, and no field below is copied.
     */
    @Override
    public GpxDTOCunota2021 toDTO(GpxDACCunota2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCunota2021 gpxDTOCunota2021 = new GpxDTOCunota2021();
        GpxDTOCunota2021 target = (GpxDTOCunota2021) cdtMapper.resolveProxy( gpxDTOCunota2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCunota2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCunota2021.setCRUD( dac.getCRUD() );
        gpxDTOCunota2021.setPkid( dac.getPkid() );
        gpxDTOCunota2021.setDataIns( dac.getDataIns() );
        // User ids become DTO values through toCdtDTOUserLog, and in batch calls loadUserLogCache
        // has already seen every DAC.
        gpxDTOCunota2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCunota2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCunota2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCunota2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCunota2021.setDesNota3( dac.getDesNota3() );
        gpxDTOCunota2021.setDesNota2( dac.getDesNota2() );
        gpxDTOCunota2021.setDesNota( dac.getDesNota() );
        gpxDTOCunota2021.setQtaRiga( dac.getQtaRiga() );
        gpxDTOCunota2021.setQtaNota( dac.getQtaNota() );
        // Cua is converted with the static toCdtDTOPkLite, and resolveToString is called only
        // after every setter so it receives the complete DTO.
        gpxDTOCunota2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        CdtMapper.resolveToString( gpxDTOCunota2021, dac );

        return gpxDTOCunota2021;
    }

    @Override
    public GpxDACCunota2021 toDAC(GpxDTOCunota2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained through cdtMapper.lookup on the DTO, and the rest of the method
        // writes onto that object; any mapping change here must also be made in
        // copyFieldsFromDtoToDac.
        GpxDACCunota2021 gpxDACCunota2021 = (GpxDACCunota2021) cdtMapper.lookup( dto, GpxDACCunota2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCunota2021 );
        gpxDACCunota2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCunota2021.setPkid( dto.getPkid() );
        gpxDACCunota2021.setCRUD( dto.getCRUD() );
        gpxDACCunota2021.setDataIns( dto.getDataIns() );
        gpxDACCunota2021.setDataUpd( dto.getDataUpd() );
        gpxDACCunota2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCunota2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCunota2021.setCountUpd( dto.getCountUpd() );
        gpxDACCunota2021.setDesNota3( dto.getDesNota3() );
        gpxDACCunota2021.setDesNota2( dto.getDesNota2() );
        gpxDACCunota2021.setDesNota( dto.getDesNota() );
        gpxDACCunota2021.setQtaRiga( dto.getQtaRiga() );
        gpxDACCunota2021.setQtaNota( dto.getQtaNota() );
        gpxDACCunota2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCunota2021 );

        // resolveCountUpd ran after setCountUpd as the last step, so what it sets is not
        // overwritten before the DAC is returned.
        return gpxDACCunota2021;
    }
}
