/*
 * Converts GpxDACCunota2018 records to GpxDTOCunota2018 and back, singly or in arrays and lists.
 * Collection methods return null for null input and otherwise map each element, in order, through
 * the single-record toDTO or toDAC; only the DAC-to-DTO ones call loadUserLogCache first. Both
 * directions copy the audit fields, DesNota3, DesNota2, DesNota, QtaRiga, QtaNota and the Cua
 * link. They use cdtMapper for proxies, users, Cua and countUpd, and msgMessagesMapper for
 * messages.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCunota2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCunota2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCunota2018MapperImpl extends GpxCunota2018Mapper {

    /**
     * Instantiated by the MapStruct factory when this mapper is constructed and reused for every
     * call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Same length and order as the input: an empty array yields an empty array, and a null entry
     * yields a null entry.
     */
    @Override
    public GpxDTOCunota2018[] toDTO(GpxDACCunota2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2018[] gpxDTOCunota2018Tmp = new GpxDTOCunota2018[dacs.length];
        // One call per batch, made with the empty array and all source records before the first
        // element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCunota2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCunota2018 gpxDACCunota2018 : dacs ) {
            gpxDTOCunota2018Tmp[i] = toDTO( gpxDACCunota2018 );
            i++;
        }

        return gpxDTOCunota2018Tmp;
    }

    /**
     * List to list: the result is presized to the source size and appended in iteration order, so
     * positions match the source.
     */
    @Override
    public List<GpxDTOCunota2018> toDTO(List<GpxDACCunota2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2018> list = new ArrayList<GpxDTOCunota2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2018 gpxDACCunota2018 : dacs ) {
            list.add( toDTO( gpxDACCunota2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCunota2018> toDTOList(GpxDACCunota2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2018> list = new ArrayList<GpxDTOCunota2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2018 gpxDACCunota2018 : dacs ) {
            list.add( toDTO( gpxDACCunota2018 ) );
        }

        return list;
    }

    /**
     * The array length is fixed from dacs.size() before iterating, and i is the slot for the
     * current element: for two records, 0 then 1.
     */
    @Override
    public GpxDTOCunota2018[] toDTOArray(List<GpxDACCunota2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2018[] gpxDTOCunota2018Tmp = new GpxDTOCunota2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCunota2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCunota2018 gpxDACCunota2018 : dacs ) {
            gpxDTOCunota2018Tmp[i] = toDTO( gpxDACCunota2018 );
            i++;
        }

        return gpxDTOCunota2018Tmp;
    }

    /**
     * No loadUserLogCache on this side; audit users are handled per element in toDAC.
     */
    @Override
    public GpxDACCunota2018[] toDAC(GpxDTOCunota2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2018[] gpxDACCunota2018Tmp = new GpxDACCunota2018[dtos.length];
        int i = 0;
        for ( GpxDTOCunota2018 gpxDTOCunota2018 : dtos ) {
            gpxDACCunota2018Tmp[i] = toDAC( gpxDTOCunota2018 );
            i++;
        }

        return gpxDACCunota2018Tmp;
    }

    @Override
    public List<GpxDACCunota2018> toDAC(List<GpxDTOCunota2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2018> list = new ArrayList<GpxDACCunota2018>( dtos.size() );
        for ( GpxDTOCunota2018 gpxDTOCunota2018 : dtos ) {
            list.add( toDAC( gpxDTOCunota2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCunota2018> toDACList(GpxDTOCunota2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2018> list = new ArrayList<GpxDACCunota2018>( dtos.length );
        for ( GpxDTOCunota2018 gpxDTOCunota2018 : dtos ) {
            list.add( toDAC( gpxDTOCunota2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCunota2018[] toDACArray(List<GpxDTOCunota2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2018[] gpxDACCunota2018Tmp = new GpxDACCunota2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCunota2018 gpxDTOCunota2018 : dtos ) {
            gpxDACCunota2018Tmp[i] = toDAC( gpxDTOCunota2018 );
            i++;
        }

        return gpxDACCunota2018Tmp;
    }

    /**
     * Writes into the given DAC and returns it. A null dto returns null without touching dac, and
     * a non-null dto requires a non-null dac.
     */
    @Override
    public GpxDACCunota2018 copyFieldsFromDtoToDac(GpxDTOCunota2018 dto, GpxDACCunota2018 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copying starts only after resolveFakeProxy, so these setters take precedence over it for
        // every field they write.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The five note fields are plain copies with matching names on both sides.
        dac.setDesNota3( dto.getDesNota3() );
        dac.setDesNota2( dto.getDesNota2() );
        dac.setDesNota( dto.getDesNota() );
        dac.setQtaRiga( dto.getQtaRiga() );
        dac.setQtaNota( dto.getQtaNota() );
        // Cua is resolved into a GpxDACCua2018 and cast. resolveCountUpd follows as the final step
        // on the pair, after countUpd was copied.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A new DTO goes to resolveProxy together with the DAC. A non-null answer is returned as is,
     * skipping every setter below.
     */
    @Override
    public GpxDTOCunota2018 toDTO(GpxDACCunota2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCunota2018 gpxDTOCunota2018 = new GpxDTOCunota2018();
        GpxDTOCunota2018 target = (GpxDTOCunota2018) cdtMapper.resolveProxy( gpxDTOCunota2018, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCunota2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCunota2018.setCRUD( dac.getCRUD() );
        gpxDTOCunota2018.setPkid( dac.getPkid() );
        gpxDTOCunota2018.setDataIns( dac.getDataIns() );
        // Audit users go from the DAC's Long values to user-log objects, the inverse of the
        // resolve with Long.class used by toDAC.
        gpxDTOCunota2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCunota2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCunota2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCunota2018.setCountUpd( dac.getCountUpd() );
        gpxDTOCunota2018.setDesNota3( dac.getDesNota3() );
        gpxDTOCunota2018.setDesNota2( dac.getDesNota2() );
        gpxDTOCunota2018.setDesNota( dac.getDesNota() );
        gpxDTOCunota2018.setQtaRiga( dac.getQtaRiga() );
        gpxDTOCunota2018.setQtaNota( dac.getQtaNota() );
        // Cua is converted by the static toCdtDTOPkLite, and resolveToString then sees the fully
        // populated DTO.
        gpxDTOCunota2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        CdtMapper.resolveToString( gpxDTOCunota2018, dac );

        return gpxDTOCunota2018;
    }

    /**
     * Builds the target with cdtMapper.lookup instead of new, then follows the same steps as
     * copyFieldsFromDtoToDac. The setters assume lookup returns an instance, and any field added
     * must be added to both methods and to toDTO.
     */
    @Override
    public GpxDACCunota2018 toDAC(GpxDTOCunota2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCunota2018 gpxDACCunota2018 = (GpxDACCunota2018) cdtMapper.lookup( dto, GpxDACCunota2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCunota2018 );
        gpxDACCunota2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCunota2018.setPkid( dto.getPkid() );
        gpxDACCunota2018.setCRUD( dto.getCRUD() );
        gpxDACCunota2018.setDataIns( dto.getDataIns() );
        gpxDACCunota2018.setDataUpd( dto.getDataUpd() );
        gpxDACCunota2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCunota2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCunota2018.setCountUpd( dto.getCountUpd() );
        gpxDACCunota2018.setDesNota3( dto.getDesNota3() );
        gpxDACCunota2018.setDesNota2( dto.getDesNota2() );
        gpxDACCunota2018.setDesNota( dto.getDesNota() );
        gpxDACCunota2018.setQtaRiga( dto.getQtaRiga() );
        gpxDACCunota2018.setQtaNota( dto.getQtaNota() );
        gpxDACCunota2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCunota2018 );

        return gpxDACCunota2018;
    }
}
