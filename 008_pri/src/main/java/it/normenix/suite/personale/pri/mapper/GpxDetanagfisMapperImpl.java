/*
 * Converts the per-person rows for dependent-family deductions between GpxDACDetanagfis and
 * GpxDTODetanagfis, one record, an array or a list at a time. The single-record toDTO and toDAC do
 * all field work; the eight collection methods only size a target, iterate in order and delegate.
 * On the way to the DTO, cdtMapper may supply an already known object through resolveProxy, and a
 * user-log cache is loaded before a batch is converted. On the way back, the DTO's lightweight
 * references are resolved into a Long user id and a GpxDACPersona. copyFieldsFromDtoToDac repeats
 * the toDAC copies on an existing DAC, so these three methods must list the same fields.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetanagfis;
import it.saga.pubblici.personale.dac.GpxDACDetanagfis;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACDetanagfis and GpxDTODetanagfis. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxDetanagfisMapperImpl extends GpxDetanagfisMapper {

    /**
     * Both helpers are built by MapStruct's Mappers factory at construction and shared by every
     * method of the instance. Neither is injected, so a plain new of this class is fully usable.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODetanagfis toDTO(GpxDACDetanagfis dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The DTO must exist before resolveProxy is called, because that call receives it along
        // with the source row.
        GpxDTODetanagfis gpxDTODetanagfis = new GpxDTODetanagfis();
        GpxDTODetanagfis target = cdtMapper.resolveProxy( gpxDTODetanagfis , dac );
        // A non-null result from resolveProxy is returned untouched: no setter below runs, and the
        // DTO created above is discarded.
        if ( target != null ) {
            return target;
        }

        gpxDTODetanagfis.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODetanagfis.setCRUD( dac.getCRUD() );
        gpxDTODetanagfis.setPkid( dac.getPkid() );
        gpxDTODetanagfis.setDataIns( dac.getDataIns() );
        // Each audit user id becomes a CdtDTOUserLog. toDAC reverses this by resolving the object
        // back to a Long.
        gpxDTODetanagfis.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODetanagfis.setDataUpd( dac.getDataUpd() );
        gpxDTODetanagfis.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODetanagfis.setCountUpd( dac.getCountUpd() );
        // The static toCdtDTOPkLite shrinks the person to a key-only reference, so the DTO carries
        // no other person data.
        gpxDTODetanagfis.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        // From here on, every value is copied one to one with no conversion, so a DTO and its DAC
        // agree field by field. A new column needs a setter here, in toDAC and in
        // copyFieldsFromDtoToDac.
        gpxDTODetanagfis.setCodCatredd( dac.getCodCatredd() );
        gpxDTODetanagfis.setQtaMeseini( dac.getQtaMeseini() );
        gpxDTODetanagfis.setQtaAnnoini( dac.getQtaAnnoini() );
        gpxDTODetanagfis.setQtaMesefine( dac.getQtaMesefine() );
        gpxDTODetanagfis.setQtaAnnofine( dac.getQtaAnnofine() );
        gpxDTODetanagfis.setFlgUsodetfamcar( dac.getFlgUsodetfamcar() );
        gpxDTODetanagfis.setFlgConiugecarico( dac.getFlgConiugecarico() );
        gpxDTODetanagfis.setFlgFigliasscon( dac.getFlgFigliasscon() );
        gpxDTODetanagfis.setQtaAltrifam( dac.getQtaAltrifam() );
        gpxDTODetanagfis.setPrcAltrifam( dac.getPrcAltrifam() );
        gpxDTODetanagfis.setPrcFigli1( dac.getPrcFigli1() );
        gpxDTODetanagfis.setPrcFigli2( dac.getPrcFigli2() );
        gpxDTODetanagfis.setQtaFigli1( dac.getQtaFigli1() );
        gpxDTODetanagfis.setQtaFigli2( dac.getQtaFigli2() );
        gpxDTODetanagfis.setQtaFigli3anni1( dac.getQtaFigli3anni1() );
        gpxDTODetanagfis.setQtaFigli3anni2( dac.getQtaFigli3anni2() );
        gpxDTODetanagfis.setQtaFigliph1( dac.getQtaFigliph1() );
        gpxDTODetanagfis.setQtaFigliph2( dac.getQtaFigliph2() );
        gpxDTODetanagfis.setQtaFigli3anniph1( dac.getQtaFigli3anniph1() );
        gpxDTODetanagfis.setQtaFigli3anniph2( dac.getQtaFigli3anniph2() );

        // The DTO is returned exactly as the setters left it; no further step runs after them.
        return gpxDTODetanagfis;
    }

    @Override
    public GpxDTODetanagfis[] toDTO(GpxDACDetanagfis[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODetanagfis[] gpxDTODetanagfisTmp = new GpxDTODetanagfis[ dac.length ];
        // The cache call receives the empty target array and the full source before the loop, so
        // it runs ahead of every toCdtDTOUserLog call that the per-element toDTO makes.
        cdtMapper.loadUserLogCache( gpxDTODetanagfisTmp , dac );

        int i = 0;
        // The index advances once per element, so the output keeps the input's length and order. A
        // null source element gives a null slot: [x, null] becomes [X, null].
        for ( GpxDACDetanagfis gpxDACDetanagfis : dac ) {
            gpxDTODetanagfisTmp[ i ] = toDTO( gpxDACDetanagfis );
            i++;
        }

        return gpxDTODetanagfisTmp;
    }

    @Override
    public List<GpxDTODetanagfis> toDTO(List<GpxDACDetanagfis> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTODetanagfis> list = new ArrayList<GpxDTODetanagfis>( dac.size() );
        // The list starts empty with capacity dac.size(); the cache is loaded with that empty list
        // before anything is added.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACDetanagfis gpxDACDetanagfis : dac ) {
            list.add( toDTO( gpxDACDetanagfis ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODetanagfis> toDTOList(GpxDACDetanagfis[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTODetanagfis> list = new ArrayList<GpxDTODetanagfis>( dac.length );
        // This is the same as the list variant but reads from an array; an empty array gives an
        // empty list, not null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACDetanagfis gpxDACDetanagfis : dac ) {
            list.add( toDTO( gpxDACDetanagfis ) );
        }

        return list;
    }

    @Override
    public GpxDTODetanagfis[] toDTOArray(List<GpxDACDetanagfis> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODetanagfis[] gpxDTODetanagfisTmp = new GpxDTODetanagfis[ dac.size() ];
        // The array is sized to the list before the cache call, so both the cache and the loop see
        // a result of the final length.
        cdtMapper.loadUserLogCache( gpxDTODetanagfisTmp , dac );

        int i = 0;
        for ( GpxDACDetanagfis gpxDACDetanagfis : dac ) {
            gpxDTODetanagfisTmp[ i ] = toDTO( gpxDACDetanagfis );
            i++;
        }

        return gpxDTODetanagfisTmp;
    }

    @Override
    public GpxDACDetanagfis toDAC(GpxDTODetanagfis dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built each time. Unlike toDTO, there is no proxy shortcut on this side.
        GpxDACDetanagfis gpxDACDetanagfis = new GpxDACDetanagfis();

        gpxDACDetanagfis.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDetanagfis.setPkid( dto.getPkid() );
        gpxDACDetanagfis.setCRUD( dto.getCRUD() );
        gpxDACDetanagfis.setDataIns( dto.getDataIns() );
        gpxDACDetanagfis.setDataUpd( dto.getDataUpd() );
        // The audit users resolve back to Long ids. The person resolves back to a full
        // GpxDACPersona from its key reference.
        gpxDACDetanagfis.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDetanagfis.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDetanagfis.setCountUpd( dto.getCountUpd() );
        gpxDACDetanagfis.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        // The remaining columns pass through unchanged. The copy order matches the one in
        // copyFieldsFromDtoToDac.
        gpxDACDetanagfis.setCodCatredd( dto.getCodCatredd() );
        gpxDACDetanagfis.setQtaMeseini( dto.getQtaMeseini() );
        gpxDACDetanagfis.setQtaAnnoini( dto.getQtaAnnoini() );
        gpxDACDetanagfis.setQtaMesefine( dto.getQtaMesefine() );
        gpxDACDetanagfis.setQtaAnnofine( dto.getQtaAnnofine() );
        gpxDACDetanagfis.setFlgUsodetfamcar( dto.getFlgUsodetfamcar() );
        gpxDACDetanagfis.setFlgConiugecarico( dto.getFlgConiugecarico() );
        gpxDACDetanagfis.setFlgFigliasscon( dto.getFlgFigliasscon() );
        gpxDACDetanagfis.setQtaAltrifam( dto.getQtaAltrifam() );
        gpxDACDetanagfis.setPrcAltrifam( dto.getPrcAltrifam() );
        gpxDACDetanagfis.setPrcFigli1( dto.getPrcFigli1() );
        gpxDACDetanagfis.setPrcFigli2( dto.getPrcFigli2() );
        gpxDACDetanagfis.setQtaFigli1( dto.getQtaFigli1() );
        gpxDACDetanagfis.setQtaFigli2( dto.getQtaFigli2() );
        gpxDACDetanagfis.setQtaFigli3anni1( dto.getQtaFigli3anni1() );
        gpxDACDetanagfis.setQtaFigli3anni2( dto.getQtaFigli3anni2() );
        gpxDACDetanagfis.setQtaFigliph1( dto.getQtaFigliph1() );
        gpxDACDetanagfis.setQtaFigliph2( dto.getQtaFigliph2() );
        gpxDACDetanagfis.setQtaFigli3anniph1( dto.getQtaFigli3anniph1() );
        gpxDACDetanagfis.setQtaFigli3anniph2( dto.getQtaFigli3anniph2() );

        // The DAC holds exactly what the setters wrote, with countUpd taken straight from the DTO.
        return gpxDACDetanagfis;
    }

    @Override
    public GpxDACDetanagfis[] toDAC(GpxDTODetanagfis[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No user-log cache is loaded in the DTO-to-DAC direction. Each element is converted on
        // its own, in order.
        GpxDACDetanagfis[] gpxDACDetanagfisTmp = new GpxDACDetanagfis[ dto.length ];

        int i = 0;
        for ( GpxDTODetanagfis gpxDTODetanagfis : dto ) {
            gpxDACDetanagfisTmp[ i ] = toDAC( gpxDTODetanagfis );
            i++;
        }

        return gpxDACDetanagfisTmp;
    }

    @Override
    public List<GpxDACDetanagfis> toDAC(List<GpxDTODetanagfis> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The capacity equals the input size, and each call to toDAC adds exactly one entry, null
        // entries included.
        List<GpxDACDetanagfis> list = new ArrayList<GpxDACDetanagfis>( dto.size() );
        for ( GpxDTODetanagfis gpxDTODetanagfis : dto ) {
            list.add( toDAC( gpxDTODetanagfis ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDetanagfis> toDACList(GpxDTODetanagfis[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACDetanagfis> list = new ArrayList<GpxDACDetanagfis>( dto.length );
        for ( GpxDTODetanagfis gpxDTODetanagfis : dto ) {
            list.add( toDAC( gpxDTODetanagfis ) );
        }

        return list;
    }

    @Override
    public GpxDACDetanagfis[] toDACArray(List<GpxDTODetanagfis> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized from the list, so slot i matches the list's i-th element.
        GpxDACDetanagfis[] gpxDACDetanagfisTmp = new GpxDACDetanagfis[ dto.size() ];

        int i = 0;
        for ( GpxDTODetanagfis gpxDTODetanagfis : dto ) {
            gpxDACDetanagfisTmp[ i ] = toDAC( gpxDTODetanagfis );
            i++;
        }

        return gpxDACDetanagfisTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACDetanagfis copyFieldsFromDtoToDac(GpxDTODetanagfis dto , GpxDACDetanagfis dac) throws WebException {
        // When dto is non-null, dac must be non-null too: the first setter would otherwise throw a
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here, messages and pkid included, so nothing
        // previously on dac survives for these columns.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setCodCatredd( dto.getCodCatredd() );
        dac.setQtaMeseini( dto.getQtaMeseini() );
        dac.setQtaAnnoini( dto.getQtaAnnoini() );
        dac.setQtaMesefine( dto.getQtaMesefine() );
        dac.setQtaAnnofine( dto.getQtaAnnofine() );
        dac.setFlgUsodetfamcar( dto.getFlgUsodetfamcar() );
        dac.setFlgConiugecarico( dto.getFlgConiugecarico() );
        dac.setFlgFigliasscon( dto.getFlgFigliasscon() );
        dac.setQtaAltrifam( dto.getQtaAltrifam() );
        dac.setPrcAltrifam( dto.getPrcAltrifam() );
        dac.setPrcFigli1( dto.getPrcFigli1() );
        dac.setPrcFigli2( dto.getPrcFigli2() );
        dac.setQtaFigli1( dto.getQtaFigli1() );
        dac.setQtaFigli2( dto.getQtaFigli2() );
        dac.setQtaFigli3anni1( dto.getQtaFigli3anni1() );
        dac.setQtaFigli3anni2( dto.getQtaFigli3anni2() );
        dac.setQtaFigliph1( dto.getQtaFigliph1() );
        dac.setQtaFigliph2( dto.getQtaFigliph2() );
        dac.setQtaFigli3anniph1( dto.getQtaFigli3anniph1() );
        dac.setQtaFigli3anniph2( dto.getQtaFigli3anniph2() );

        return dac;
    }
}

