/*
 * Translates GpxDACInpsdatiretr objects into GpxDTOInpsdatiretrPart5 objects and back, covering
 * messages, pkid, CRUD and the Inpsdiffac child array. The plural methods keep input size and
 * order and route each element through the single-object toDTO or toDAC. Conversions towards DTOs
 * call cdtMapper.loadUserLogCache once before their loop; conversions towards DACs do not. In
 * single-object toDTO, cdtMapper.resolveProxy is consulted before fields are copied and can supply
 * the result itself. toDAC and copyFieldsFromDtoToDac write onto a DAC that already exists.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart5;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart5MapperImpl extends GpxInpsdatiretrPart5Mapper {

    /**
     * Helpers obtained through MapStruct's Mappers factory at construction; gpxInpsdiffacMapper
     * converts the Inpsdiffac array both ways and msgMessagesMapper converts the messages
     * container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsdiffacMapper gpxInpsdiffacMapper = Mappers.getMapper( GpxInpsdiffacMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart5[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null input returns null; an empty array still goes through the cache call and yields an
        // empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart5[] gpxDTOInpsdatiretrPart5Tmp = new GpxDTOInpsdatiretrPart5[dacs.length];
        // One call, before the loop, with the unfilled target array and every source DAC.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart5Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // Delegates to the single-object toDTO, so length and order are kept: with four DACs
            // where index 2 is null, the result has four slots and slot 2 is null.
            gpxDTOInpsdatiretrPart5Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart5Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart5> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity equals dacs.size(); the cache step then uses the still-empty list.
        List<GpxDTOInpsdatiretrPart5> list = new ArrayList<GpxDTOInpsdatiretrPart5>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart5> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart5> list = new ArrayList<GpxDTOInpsdatiretrPart5>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart5[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Length is taken from dacs.size(), and slot i holds the conversion of the i-th element
        // the list yields.
        GpxDTOInpsdatiretrPart5[] gpxDTOInpsdatiretrPart5Tmp = new GpxDTOInpsdatiretrPart5[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart5Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart5Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart5Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart5[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache call here; slot i receives toDAC of dtos[i], with null mapping to
        // null.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart5 gpxDTOInpsdatiretrPart5 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart5 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart5> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Elements are appended in the DTO list's iteration order, one per entry.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart5 gpxDTOInpsdatiretrPart5 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart5 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart5[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart5 gpxDTOInpsdatiretrPart5 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart5 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart5> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart5 gpxDTOInpsdatiretrPart5 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart5 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart5 dto, GpxDACInpsdatiretr dac) throws WebException {
        // For a null dto the method returns null and dac is left as it was; a non-null dto needs a
        // non-null dac, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The setters follow the fake-proxy call, so the values copied from dto are written after
        // it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The Inpsdiffac array on dac is swapped for the converted one, replacing any earlier
        // content.
        dac.setArrayInpsdiffac( gpxInpsdiffacMapper.toDAC( dto.getArrayInpsdiffac() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart5 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Built first because resolveProxy is handed this empty instance.
        GpxDTOInpsdatiretrPart5 gpxDTOInpsdatiretrPart5 = new GpxDTOInpsdatiretrPart5();
        GpxDTOInpsdatiretrPart5 target = (GpxDTOInpsdatiretrPart5) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart5, dac );
        // A non-null proxy result short-circuits: it is returned unchanged, no field is copied,
        // resolveToString is skipped and the new DTO is dropped.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart5.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart5.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart5.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart5.setArrayInpsdiffac( gpxInpsdiffacMapper.toDTO( dac.getArrayInpsdiffac() ) );
        // Called only on the non-proxy path, once messages, CRUD, pkid and the child array have
        // been set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart5, dac );

        return gpxDTOInpsdatiretrPart5;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart5 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained through cdtMapper.lookup with the dto and the DAC class rather than
        // created with new; the setters below write onto it.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // The same four fields as copyFieldsFromDtoToDac in the same order; only the origin of the
        // target differs.
        gpxDACInpsdatiretr.setArrayInpsdiffac( gpxInpsdiffacMapper.toDAC( dto.getArrayInpsdiffac() ) );

        return gpxDACInpsdatiretr;
    }
}
