/*
 * Converts DAC and DTO forms of a row that ties a personnel accounting record to a contribution, a
 * budget chapter, a commitment, a registry subject and two payment item types. Conversion runs in
 * both directions, for single objects, arrays and lists. A null container returns null. Otherwise
 * each batch is sized like its source and filled element by element, with null elements left null
 * in place. Only the DAC-to-DTO batches first call cdtMapper.loadUserLogCache, once per batch.
 * Going out, every relation becomes a key-only CdtDTOPkLite; coming back, cdtMapper.resolve turns
 * each one into the DAC class named at its call.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontabvox;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACPersonacontabvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPersonacontabvox and GpxDTOPersonacontabvox. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPersonacontabvoxMapperImpl extends GpxPersonacontabvoxMapper {

    /**
     * These are per-instance helpers from MapStruct's Mappers factory. They are the only state
     * that the conversion methods share.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * If resolveProxy returns a non-null object, that object is the result, and the fresh DTO and
     * all the copies below are skipped. Only a null return builds the DTO field by field.
     */
    @Override
    public GpxDTOPersonacontabvox toDTO(GpxDACPersonacontabvox dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontabvox gpxDTOPersonacontabvox = new GpxDTOPersonacontabvox();
        GpxDTOPersonacontabvox target = cdtMapper.resolveProxy( gpxDTOPersonacontabvox , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersonacontabvox.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersonacontabvox.setCRUD( dac.getCRUD() );
        gpxDTOPersonacontabvox.setPkid( dac.getPkid() );
        gpxDTOPersonacontabvox.setDataIns( dac.getDataIns() );
        // Only the two user ids go through the instance mapper, to CdtDTOUserLog. All other audit
        // values are copied unchanged.
        gpxDTOPersonacontabvox.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersonacontabvox.setDataUpd( dac.getDataUpd() );
        gpxDTOPersonacontabvox.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersonacontabvox.setCountUpd( dac.getCountUpd() );
        // These codes and flags are copied by value, with no conversion in either direction. A
        // change to one of their types must therefore match on both the DTO and the DAC side.
        gpxDTOPersonacontabvox.setCodSiopealt( dac.getCodSiopealt() );
        gpxDTOPersonacontabvox.setCodSiope( dac.getCodSiope() );
        gpxDTOPersonacontabvox.setCodParte( dac.getCodParte() );
        gpxDTOPersonacontabvox.setFlgSingone( dac.getFlgSingone() );
        gpxDTOPersonacontabvox.setFlgVox( dac.getFlgVox() );
        // Each of the seven relations leaves as a key-only reference. The personacontab reference
        // points back to the parent row that GpxPersonacontabMapperImpl converts.
        gpxDTOPersonacontabvox.setPersonacontab( CdtMapper.toCdtDTOPkLite( dac.getPersonacontab() ) );
        gpxDTOPersonacontabvox.setContrib( CdtMapper.toCdtDTOPkLite( dac.getContrib() ) );
        gpxDTOPersonacontabvox.setCapitolo( CdtMapper.toCdtDTOPkLite( dac.getCapitolo() ) );
        gpxDTOPersonacontabvox.setAccimp( CdtMapper.toCdtDTOPkLite( dac.getAccimp() ) );
        gpxDTOPersonacontabvox.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTOPersonacontabvox.setTipovoci( CdtMapper.toCdtDTOPkLite( dac.getTipovoci() ) );
        // Tipovoci and tipovocisiopealt are two separate references of the same kind. Keep them
        // apart when changing either one, because swapping them would still compile.
        gpxDTOPersonacontabvox.setTipovocisiopealt( CdtMapper.toCdtDTOPkLite( dac.getTipovocisiopealt() ) );

        return gpxDTOPersonacontabvox;
    }

    /**
     * Example: 4 rows with index 2 null give a DTO array of 4 with index 2 null. An empty input
     * gives an empty array.
     */
    @Override
    public GpxDTOPersonacontabvox[] toDTO(GpxDACPersonacontabvox[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontabvox[] gpxDTOPersonacontabvoxTmp = new GpxDTOPersonacontabvox[ dac.length ];
        // This call runs once before the loop, so it comes before every per-element
        // toCdtDTOUserLog call in the batch.
        cdtMapper.loadUserLogCache( gpxDTOPersonacontabvoxTmp , dac );

        // The counter supplies the slot that the for-each loop does not give, so the output order
        // matches the source order.
        int i = 0;
        for ( GpxDACPersonacontabvox gpxDACPersonacontabvox : dac ) {
            gpxDTOPersonacontabvoxTmp[ i ] = toDTO( gpxDACPersonacontabvox );
            i++;
        }

        return gpxDTOPersonacontabvoxTmp;
    }

    /**
     * The list is presized to the source size but starts empty. It gets one add per element, nulls
     * included.
     */
    @Override
    public List<GpxDTOPersonacontabvox> toDTO(List<GpxDACPersonacontabvox> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOPersonacontabvox> list = new ArrayList<GpxDTOPersonacontabvox>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPersonacontabvox gpxDACPersonacontabvox : dac ) {
            list.add( toDTO( gpxDACPersonacontabvox ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The cache step and the delegation are the same as in the
     * other DAC-to-DTO batches.
     */
    @Override
    public List<GpxDTOPersonacontabvox> toDTOList(GpxDACPersonacontabvox[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOPersonacontabvox> list = new ArrayList<GpxDTOPersonacontabvox>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPersonacontabvox gpxDACPersonacontabvox : dac ) {
            list.add( toDTO( gpxDACPersonacontabvox ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The slots are filled in the list's iteration order.
     */
    @Override
    public GpxDTOPersonacontabvox[] toDTOArray(List<GpxDACPersonacontabvox> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontabvox[] gpxDTOPersonacontabvoxTmp = new GpxDTOPersonacontabvox[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPersonacontabvoxTmp , dac );

        int i = 0;
        for ( GpxDACPersonacontabvox gpxDACPersonacontabvox : dac ) {
            gpxDTOPersonacontabvoxTmp[ i ] = toDTO( gpxDACPersonacontabvox );
            i++;
        }

        return gpxDTOPersonacontabvoxTmp;
    }

    /**
     * Builds a new DAC without a proxy check or a cache step. The class passed to each resolve
     * call decides the DAC type that the reference turns into.
     */
    @Override
    public GpxDACPersonacontabvox toDAC(GpxDTOPersonacontabvox dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontabvox gpxDACPersonacontabvox = new GpxDACPersonacontabvox();

        gpxDACPersonacontabvox.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersonacontabvox.setPkid( dto.getPkid() );
        gpxDACPersonacontabvox.setCRUD( dto.getCRUD() );
        gpxDACPersonacontabvox.setDataIns( dto.getDataIns() );
        gpxDACPersonacontabvox.setDataUpd( dto.getDataUpd() );
        gpxDACPersonacontabvox.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersonacontabvox.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersonacontabvox.setCountUpd( dto.getCountUpd() );
        gpxDACPersonacontabvox.setCodSiopealt( dto.getCodSiopealt() );
        gpxDACPersonacontabvox.setCodSiope( dto.getCodSiope() );
        gpxDACPersonacontabvox.setCodParte( dto.getCodParte() );
        gpxDACPersonacontabvox.setFlgSingone( dto.getFlgSingone() );
        gpxDACPersonacontabvox.setFlgVox( dto.getFlgVox() );
        // The parent row comes back as a GpxDACPersonacontab, which is the reverse of the
        // CdtDTOPkLite produced in toDTO.
        gpxDACPersonacontabvox.setPersonacontab( cdtMapper.resolve( dto.getPersonacontab(), GpxDACPersonacontab.class ) );
        gpxDACPersonacontabvox.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        gpxDACPersonacontabvox.setCapitolo( cdtMapper.resolve( dto.getCapitolo(), GpxDACCapsistext.class ) );
        gpxDACPersonacontabvox.setAccimp( cdtMapper.resolve( dto.getAccimp(), GpxDACAccimpse.class ) );
        gpxDACPersonacontabvox.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        // Both payment item references resolve to PagDACTipoVoci, so the class argument cannot
        // tell them apart. Only the getter and setter names do.
        gpxDACPersonacontabvox.setTipovoci( cdtMapper.resolve( dto.getTipovoci(), PagDACTipoVoci.class ) );
        gpxDACPersonacontabvox.setTipovocisiopealt( cdtMapper.resolve( dto.getTipovocisiopealt(), PagDACTipoVoci.class ) );

        return gpxDACPersonacontabvox;
    }

    /**
     * The DTO-to-DAC batches keep length, order and null positions, with no cache step because
     * toDAC makes no user log objects.
     */
    @Override
    public GpxDACPersonacontabvox[] toDAC(GpxDTOPersonacontabvox[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontabvox[] gpxDACPersonacontabvoxTmp = new GpxDACPersonacontabvox[ dto.length ];

        int i = 0;
        for ( GpxDTOPersonacontabvox gpxDTOPersonacontabvox : dto ) {
            gpxDACPersonacontabvoxTmp[ i ] = toDAC( gpxDTOPersonacontabvox );
            i++;
        }

        return gpxDACPersonacontabvoxTmp;
    }

    /**
     * Takes a list and returns a list, with one toDAC call per element.
     */
    @Override
    public List<GpxDACPersonacontabvox> toDAC(List<GpxDTOPersonacontabvox> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPersonacontabvox> list = new ArrayList<GpxDACPersonacontabvox>( dto.size() );
        for ( GpxDTOPersonacontabvox gpxDTOPersonacontabvox : dto ) {
            list.add( toDAC( gpxDTOPersonacontabvox ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with one toDAC call per element.
     */
    @Override
    public List<GpxDACPersonacontabvox> toDACList(GpxDTOPersonacontabvox[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPersonacontabvox> list = new ArrayList<GpxDACPersonacontabvox>( dto.length );
        for ( GpxDTOPersonacontabvox gpxDTOPersonacontabvox : dto ) {
            list.add( toDAC( gpxDTOPersonacontabvox ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array, filled by position.
     */
    @Override
    public GpxDACPersonacontabvox[] toDACArray(List<GpxDTOPersonacontabvox> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontabvox[] gpxDACPersonacontabvoxTmp = new GpxDACPersonacontabvox[ dto.size() ];

        int i = 0;
        for ( GpxDTOPersonacontabvox gpxDTOPersonacontabvox : dto ) {
            gpxDACPersonacontabvoxTmp[ i ] = toDAC( gpxDTOPersonacontabvox );
            i++;
        }

        return gpxDACPersonacontabvoxTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPersonacontabvox copyFieldsFromDtoToDac(GpxDTOPersonacontabvox dto , GpxDACPersonacontabvox dac) throws WebException {
        // When dto is non-null, dac must be non-null, since it is dereferenced at once. Every
        // listed field of dac is replaced by the DTO's value, even a null one, and the same dac is
        // returned.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodSiopealt( dto.getCodSiopealt() );
        dac.setCodSiope( dto.getCodSiope() );
        dac.setCodParte( dto.getCodParte() );
        dac.setFlgSingone( dto.getFlgSingone() );
        dac.setFlgVox( dto.getFlgVox() );
        // The relations are resolved again from the DTO's references. Each reference field on dac
        // ends up as whatever resolve returns for the class named here.
        dac.setPersonacontab( cdtMapper.resolve( dto.getPersonacontab(), GpxDACPersonacontab.class ) );
        dac.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        dac.setCapitolo( cdtMapper.resolve( dto.getCapitolo(), GpxDACCapsistext.class ) );
        dac.setAccimp( cdtMapper.resolve( dto.getAccimp(), GpxDACAccimpse.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setTipovoci( cdtMapper.resolve( dto.getTipovoci(), PagDACTipoVoci.class ) );
        dac.setTipovocisiopealt( cdtMapper.resolve( dto.getTipovocisiopealt(), PagDACTipoVoci.class ) );

        return dac;
    }
}

