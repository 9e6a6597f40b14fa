/*
 * Translates a record with three plain fields and a link to a related record between its DAC and
 * DTO forms. Each array or list method returns null for null input, converts each entry with the
 * single-element toDTO or toDAC, and keeps positions unchanged. The DTO-direction batches first
 * call loadUserLogCache with both collections, so the cache is loaded before any element is
 * converted. Single-element toDTO can return resolveProxy's result early. toDAC takes its instance
 * from lookup and then runs the same copy sequence as copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsversrec;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsversrecMapperImpl extends GpxInpsversrecMapper {

    /**
     * Each instance gets its own references from MapStruct's Mappers factory, and all methods use
     * these two fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsversrec[] toDTO(GpxDACInpsversrec[] dacs) throws WebException {
        // Null stays null. A zero-length array still reaches loadUserLogCache and returns a
        // zero-length result.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsversrec[] gpxDTOInpsversrecTmp = new GpxDTOInpsversrec[dacs.length];
        // The whole batch is given to the cache step before the loop, so no element is converted
        // until it has run.
        cdtMapper.loadUserLogCache( gpxDTOInpsversrecTmp, dacs );
        int i = 0;
        // Slot i follows the source order; a null entry becomes a null slot through toDTO's null
        // check.
        for ( GpxDACInpsversrec gpxDACInpsversrec : dacs ) {
            gpxDTOInpsversrecTmp[i] = toDTO( gpxDACInpsversrec );
            i++;
        }

        return gpxDTOInpsversrecTmp;
    }

    @Override
    public List<GpxDTOInpsversrec> toDTO(List<GpxDACInpsversrec> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source and appended in order, so it holds exactly as many
        // entries as the input.
        List<GpxDTOInpsversrec> list = new ArrayList<GpxDTOInpsversrec>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsversrec gpxDACInpsversrec : dacs ) {
            list.add( toDTO( gpxDACInpsversrec ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsversrec> toDTOList(GpxDACInpsversrec[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsversrec> list = new ArrayList<GpxDTOInpsversrec>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsversrec gpxDACInpsversrec : dacs ) {
            list.add( toDTO( gpxDACInpsversrec ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsversrec[] toDTOArray(List<GpxDACInpsversrec> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same as the array version, except that the length comes from the source list's size().
        GpxDTOInpsversrec[] gpxDTOInpsversrecTmp = new GpxDTOInpsversrec[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsversrecTmp, dacs );
        int i = 0;
        for ( GpxDACInpsversrec gpxDACInpsversrec : dacs ) {
            gpxDTOInpsversrecTmp[i] = toDTO( gpxDACInpsversrec );
            i++;
        }

        return gpxDTOInpsversrecTmp;
    }

    @Override
    public GpxDACInpsversrec[] toDAC(GpxDTOInpsversrec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step in this direction; the loop only calls toDAC for each element.
        GpxDACInpsversrec[] gpxDACInpsversrecTmp = new GpxDACInpsversrec[dtos.length];
        int i = 0;
        for ( GpxDTOInpsversrec gpxDTOInpsversrec : dtos ) {
            gpxDACInpsversrecTmp[i] = toDAC( gpxDTOInpsversrec );
            i++;
        }

        return gpxDACInpsversrecTmp;
    }

    @Override
    public List<GpxDACInpsversrec> toDAC(List<GpxDTOInpsversrec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsversrec> list = new ArrayList<GpxDACInpsversrec>( dtos.size() );
        for ( GpxDTOInpsversrec gpxDTOInpsversrec : dtos ) {
            list.add( toDAC( gpxDTOInpsversrec ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsversrec> toDACList(GpxDTOInpsversrec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsversrec> list = new ArrayList<GpxDACInpsversrec>( dtos.length );
        for ( GpxDTOInpsversrec gpxDTOInpsversrec : dtos ) {
            list.add( toDAC( gpxDTOInpsversrec ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsversrec[] toDACArray(List<GpxDTOInpsversrec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsversrec[] gpxDACInpsversrecTmp = new GpxDACInpsversrec[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsversrec gpxDTOInpsversrec : dtos ) {
            gpxDACInpsversrecTmp[i] = toDAC( gpxDTOInpsversrec );
            i++;
        }

        return gpxDACInpsversrecTmp;
    }

    @Override
    public GpxDACInpsversrec copyFieldsFromDtoToDac(GpxDTOInpsversrec dto, GpxDACInpsversrec dac) throws WebException {
        // Returns null without touching dac when dto is null. Otherwise it fills the caller's dac
        // and returns that same object.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy, so the values set below override it for these fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references are resolved to Long ids through cdtMapper.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpImporto( dto.getImpImporto() );
        dac.setCodCausale( dto.getCodCausale() );
        dac.setCodTpvr( dto.getCodTpvr() );
        // The related record is resolved through cdtMapper to its DAC class and cast; the three
        // fields above are copied as they are.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd, above, comes after the plain countUpd copy, so it has the last word on
        // that field.
        return dac;
    }

    @Override
    public GpxDTOInpsversrec toDTO(GpxDACInpsversrec dac) throws WebException {
        // A null DAC maps to null, which gives null entries in the batch results.
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsversrec gpxDTOInpsversrec = new GpxDTOInpsversrec();
        // If resolveProxy returns an object, that object is the result and none of the field
        // copies below happen.
        GpxDTOInpsversrec target = (GpxDTOInpsversrec) cdtMapper.resolveProxy( gpxDTOInpsversrec, dac );
        if ( target != null ) {
            return target;
        }

        // Copying runs only when no proxy result came back. User ids become user-log DTOs and the
        // related record becomes a lite reference.
        gpxDTOInpsversrec.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsversrec.setCRUD( dac.getCRUD() );
        gpxDTOInpsversrec.setPkid( dac.getPkid() );
        gpxDTOInpsversrec.setDataIns( dac.getDataIns() );
        gpxDTOInpsversrec.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsversrec.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsversrec.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsversrec.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsversrec.setImpImporto( dac.getImpImporto() );
        gpxDTOInpsversrec.setCodCausale( dac.getCodCausale() );
        gpxDTOInpsversrec.setCodTpvr( dac.getCodTpvr() );
        gpxDTOInpsversrec.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Called after all setters, so resolveToString works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpsversrec, dac );

        return gpxDTOInpsversrec;
    }

    @Override
    public GpxDACInpsversrec toDAC(GpxDTOInpsversrec dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from lookup with the DTO and the target class, not from the caller.
        GpxDACInpsversrec gpxDACInpsversrec = (GpxDACInpsversrec) cdtMapper.lookup( dto, GpxDACInpsversrec.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsversrec );
        // The steps match copyFieldsFromDtoToDac exactly, including the final resolveCountUpd, so
        // a change to either method's fields belongs in both.
        gpxDACInpsversrec.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsversrec.setPkid( dto.getPkid() );
        gpxDACInpsversrec.setCRUD( dto.getCRUD() );
        gpxDACInpsversrec.setDataIns( dto.getDataIns() );
        gpxDACInpsversrec.setDataUpd( dto.getDataUpd() );
        gpxDACInpsversrec.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsversrec.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsversrec.setCountUpd( dto.getCountUpd() );
        gpxDACInpsversrec.setImpImporto( dto.getImpImporto() );
        gpxDACInpsversrec.setCodCausale( dto.getCodCausale() );
        gpxDACInpsversrec.setCodTpvr( dto.getCodTpvr() );
        gpxDACInpsversrec.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsversrec );

        // Returns the looked-up DAC after all fields are set.
        return gpxDACInpsversrec;
    }
}
