/*
 * Converts one record type between its DAC form and its DTO form, either one object at a time or
 * as whole arrays and lists, in both directions. Every array and list method first checks for
 * null. It then passes each element to the matching single-element toDTO or toDAC and keeps the
 * input order. In the DTO direction, loadUserLogCache receives the empty target and the whole
 * source before any element is converted. In the DAC direction, toDAC gets its instance from
 * cdtMapper.lookup, while copyFieldsFromDtoToDac writes onto a DAC the caller already holds; both
 * copy the same fields in the same order.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrmiscomp;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpstfrmiscomp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpstfrmiscompMapperImpl extends GpxInpstfrmiscompMapper {

    /**
     * Both helper mappers come from MapStruct's Mappers factory when this instance is built, and
     * every method shares them. cdtMapper does the user-id, related-record, cache and proxy steps,
     * and msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpstfrmiscomp[] toDTO(GpxDACInpstfrmiscomp[] dacs) throws WebException {
        // A null array gives null, not an empty array. An empty array still goes through the cache
        // call and comes back as an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpstfrmiscomp[] gpxDTOInpstfrmiscompTmp = new GpxDTOInpstfrmiscomp[dacs.length];
        // The cache is loaded once for the whole batch, before the loop, so every per-element
        // toDTO runs after it. All four DTO-direction batch methods make this call before their
        // loop.
        cdtMapper.loadUserLogCache( gpxDTOInpstfrmiscompTmp, dacs );
        int i = 0;
        // i keeps each target slot in step with its source position: for three sources, slots 0, 1
        // and 2 are filled in turn. A null element leaves a null slot, because toDTO returns null
        // for it.
        for ( GpxDACInpstfrmiscomp gpxDACInpstfrmiscomp : dacs ) {
            gpxDTOInpstfrmiscompTmp[i] = toDTO( gpxDACInpstfrmiscomp );
            i++;
        }

        return gpxDTOInpstfrmiscompTmp;
    }

    @Override
    public List<GpxDTOInpstfrmiscomp> toDTO(List<GpxDACInpstfrmiscomp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is sized to the source and filled in source order, so it ends with one entry
        // per input, and null inputs become null entries.
        List<GpxDTOInpstfrmiscomp> list = new ArrayList<GpxDTOInpstfrmiscomp>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpstfrmiscomp gpxDACInpstfrmiscomp : dacs ) {
            list.add( toDTO( gpxDACInpstfrmiscomp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpstfrmiscomp> toDTOList(GpxDACInpstfrmiscomp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpstfrmiscomp> list = new ArrayList<GpxDTOInpstfrmiscomp>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpstfrmiscomp gpxDACInpstfrmiscomp : dacs ) {
            list.add( toDTO( gpxDACInpstfrmiscomp ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpstfrmiscomp[] toDTOArray(List<GpxDACInpstfrmiscomp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same flow as the array form; only the source is a list, so the array length comes from
        // size().
        GpxDTOInpstfrmiscomp[] gpxDTOInpstfrmiscompTmp = new GpxDTOInpstfrmiscomp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpstfrmiscompTmp, dacs );
        int i = 0;
        for ( GpxDACInpstfrmiscomp gpxDACInpstfrmiscomp : dacs ) {
            gpxDTOInpstfrmiscompTmp[i] = toDTO( gpxDACInpstfrmiscomp );
            i++;
        }

        return gpxDTOInpstfrmiscompTmp;
    }

    @Override
    public GpxDACInpstfrmiscomp[] toDAC(GpxDTOInpstfrmiscomp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction makes no cache call. Each element goes straight to the single-element
        // toDAC, and null elements stay null in their slots.
        GpxDACInpstfrmiscomp[] gpxDACInpstfrmiscompTmp = new GpxDACInpstfrmiscomp[dtos.length];
        int i = 0;
        for ( GpxDTOInpstfrmiscomp gpxDTOInpstfrmiscomp : dtos ) {
            gpxDACInpstfrmiscompTmp[i] = toDAC( gpxDTOInpstfrmiscomp );
            i++;
        }

        return gpxDACInpstfrmiscompTmp;
    }

    @Override
    public List<GpxDACInpstfrmiscomp> toDAC(List<GpxDTOInpstfrmiscomp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpstfrmiscomp> list = new ArrayList<GpxDACInpstfrmiscomp>( dtos.size() );
        for ( GpxDTOInpstfrmiscomp gpxDTOInpstfrmiscomp : dtos ) {
            list.add( toDAC( gpxDTOInpstfrmiscomp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpstfrmiscomp> toDACList(GpxDTOInpstfrmiscomp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpstfrmiscomp> list = new ArrayList<GpxDACInpstfrmiscomp>( dtos.length );
        for ( GpxDTOInpstfrmiscomp gpxDTOInpstfrmiscomp : dtos ) {
            list.add( toDAC( gpxDTOInpstfrmiscomp ) );
        }

        return list;
    }

    @Override
    public GpxDACInpstfrmiscomp[] toDACArray(List<GpxDTOInpstfrmiscomp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpstfrmiscomp[] gpxDACInpstfrmiscompTmp = new GpxDACInpstfrmiscomp[dtos.size()];
        int i = 0;
        for ( GpxDTOInpstfrmiscomp gpxDTOInpstfrmiscomp : dtos ) {
            gpxDACInpstfrmiscompTmp[i] = toDAC( gpxDTOInpstfrmiscomp );
            i++;
        }

        return gpxDACInpstfrmiscompTmp;
    }

    @Override
    public GpxDACInpstfrmiscomp copyFieldsFromDtoToDac(GpxDTOInpstfrmiscomp dto, GpxDACInpstfrmiscomp dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise the given dac is filled in
        // place and the same instance is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy, just above, gets dto and dac before any setter runs, so for the fields
        // set here the copies below take precedence over whatever it wrote.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids go from the DTO's user-log form back to Long through cdtMapper.resolve. The
        // related record three lines down uses the same resolve with its DAC class and is then
        // cast to that class.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        dac.setImpImporto( dto.getImpImporto() );
        dac.setCodCausale( dto.getCodCausale() );
        dac.setCodTpmc( dto.getCodTpmc() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The resolveCountUpd call just above runs after the plain countUpd copy, so any value it
        // writes there is the one the caller gets back.
        return dac;
    }

    @Override
    public GpxDTOInpstfrmiscomp toDTO(GpxDACInpstfrmiscomp dac) throws WebException {
        // Null in, null out; this is why the batch methods turn null elements into null entries.
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpstfrmiscomp gpxDTOInpstfrmiscomp = new GpxDTOInpstfrmiscomp();
        // The new DTO is passed to resolveProxy first. If that returns a non-null object, it is
        // returned as is and none of the copies below run, so a change to the field list does not
        // reach that path.
        GpxDTOInpstfrmiscomp target = (GpxDTOInpstfrmiscomp) cdtMapper.resolveProxy( gpxDTOInpstfrmiscomp, dac );
        if ( target != null ) {
            return target;
        }

        // Fields are copied only when resolveProxy returned null. User ids become user-log DTOs,
        // and the related record becomes a lite reference through the static toCdtDTOPkLite.
        gpxDTOInpstfrmiscomp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpstfrmiscomp.setCRUD( dac.getCRUD() );
        gpxDTOInpstfrmiscomp.setPkid( dac.getPkid() );
        gpxDTOInpstfrmiscomp.setDataIns( dac.getDataIns() );
        gpxDTOInpstfrmiscomp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpstfrmiscomp.setDataUpd( dac.getDataUpd() );
        gpxDTOInpstfrmiscomp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpstfrmiscomp.setCountUpd( dac.getCountUpd() );
        gpxDTOInpstfrmiscomp.setInpsden( CdtMapper.toCdtDTOPkLite( dac.getInpsden() ) );
        gpxDTOInpstfrmiscomp.setImpImporto( dac.getImpImporto() );
        gpxDTOInpstfrmiscomp.setCodCausale( dac.getCodCausale() );
        gpxDTOInpstfrmiscomp.setCodTpmc( dac.getCodTpmc() );
        // resolveToString is called after every setter, so it works on the fully filled DTO.
        CdtMapper.resolveToString( gpxDTOInpstfrmiscomp, dac );

        return gpxDTOInpstfrmiscomp;
    }

    @Override
    public GpxDACInpstfrmiscomp toDAC(GpxDTOInpstfrmiscomp dto) throws WebException {
        // Unlike copyFieldsFromDtoToDac, this method gets no target from the caller:
        // cdtMapper.lookup supplies one for the DTO and the DAC class, and the result is cast to
        // this type.
        if ( dto == null ) {
            return null;
        }

        GpxDACInpstfrmiscomp gpxDACInpstfrmiscomp = (GpxDACInpstfrmiscomp) cdtMapper.lookup( dto, GpxDACInpstfrmiscomp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpstfrmiscomp );
        // From here on, the steps match copyFieldsFromDtoToDac one for one: the fake-proxy step,
        // then the field copies, then resolveCountUpd. A change to the field list in one method
        // belongs in the other as well.
        gpxDACInpstfrmiscomp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpstfrmiscomp.setPkid( dto.getPkid() );
        gpxDACInpstfrmiscomp.setCRUD( dto.getCRUD() );
        gpxDACInpstfrmiscomp.setDataIns( dto.getDataIns() );
        gpxDACInpstfrmiscomp.setDataUpd( dto.getDataUpd() );
        gpxDACInpstfrmiscomp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpstfrmiscomp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpstfrmiscomp.setCountUpd( dto.getCountUpd() );
        gpxDACInpstfrmiscomp.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        gpxDACInpstfrmiscomp.setImpImporto( dto.getImpImporto() );
        gpxDACInpstfrmiscomp.setCodCausale( dto.getCodCausale() );
        gpxDACInpstfrmiscomp.setCodTpmc( dto.getCodTpmc() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpstfrmiscomp );

        return gpxDACInpstfrmiscomp;
    }
}
