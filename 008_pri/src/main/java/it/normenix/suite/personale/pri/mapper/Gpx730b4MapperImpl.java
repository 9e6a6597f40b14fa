/*
 * Converts 730b4 records between GpxDAC730b4 and GpxDTO730b4 objects, in both directions and for
 * single objects, arrays and lists. Each collection method checks for null, sizes its output to
 * the input and hands each element to the single-object toDTO or toDAC, so the output keeps input
 * order and a null element gives a null slot. Nested values go through the three helper mappers
 * held in fields: proxies, user logs and lookups, message containers, and the person.
 * copyFieldsFromDtoToDac updates an existing DAC in place instead of building a new one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapper730Riga;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class Gpx730b4MapperImpl
        extends Gpx730b4Mapper {

    /**
     * Helper mappers obtained once in the constructor and shared by every conversion call on this
     * instance.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    private final GpxPersonaMapper gpxPersonaMapper;

    //<editor-fold defaultstate="collapsed" desc="construtor">
    public Gpx730b4MapperImpl() {
        super();

        // Mappers.getMapper looks up the MapStruct mapper implementation for each interface, so
        // all three fields are filled before any conversion method can run.
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
        this.gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="toDTO(...)">
    @Override
    public GpxDTO730b4 toDTO( GpxDAC730b4 arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }
        GpxDTO730b4 rtn = new GpxDTO730b4();
        // The empty DTO is passed to resolveProxy first. When it returns a non-null DTO, that
        // result is returned as is, none of the field copies below run, and rtn is discarded.
        GpxDTO730b4 proxyDto = cdtMapper.resolveProxy( rtn, arg0 );

        if ( proxyDto != null ) {
            return proxyDto;
        }

        // Messages, audit fields and user ids are mapped first; the raw user ids become
        // CdtDTOUserLog objects through cdtMapper.
        rtn.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );

        rtn.setCRUD( arg0.getCRUD() );
        rtn.setPkid( arg0.getPkid() );
        rtn.setDataIns( arg0.getDataIns() );
        rtn.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        rtn.setDataUpd( arg0.getDataUpd() );
        rtn.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        rtn.setCountUpd( arg0.getCountUpd() );

        // Both row lists are copied into new ArrayList instances, so adding or removing rows on
        // the DTO does not change the DAC's list, though the row objects themselves are shared. A
        // null list stays null rather than becoming empty.
        List<GpxDTOWrapper730Riga> list10 = arg0.getRigheImporto();

        if ( list10 != null ) {
            rtn.setRigheImporto( new ArrayList<GpxDTOWrapper730Riga>( list10 ) );
        } else {
            rtn.setRigheImporto( null );
        }

        List<GpxDTOWrapper730Riga> list11 = arg0.getRigheImportoRett();

        if ( list11 != null ) {
            rtn.setRigheImportoRett( new ArrayList<GpxDTOWrapper730Riga>( list11 ) );
        } else {
            rtn.setRigheImportoRett( null );
        }

        rtn.setCodRettificativo( arg0.getCodRettificativo() );
        rtn.setCodIntegrativo( arg0.getCodIntegrativo() );
        rtn.setFlgInviodir( arg0.getFlgInviodir() );
        rtn.setQtaMese63( arg0.getQtaMese63() );
        rtn.setQtaMese53( arg0.getQtaMese53() );
        rtn.setCod45( arg0.getCod45() );
        rtn.setDtaRicezionerett( arg0.getDtaRicezionerett() );
        rtn.setFlgRettificativo( arg0.getFlgRettificativo() );
        rtn.setCodEsitonocong( arg0.getCodEsitonocong() );
        rtn.setFlgNocong( arg0.getFlgNocong() );
        rtn.setFlgRidacc2( arg0.getFlgRidacc2() );
        rtn.setQtaMese48( arg0.getQtaMese48() );
        rtn.setQtaMese01( arg0.getQtaMese01() );
        rtn.setQtaRate( arg0.getQtaRate() );
        rtn.setDtaRicezione( arg0.getDtaRicezione() );
        rtn.setQtaNrordine( arg0.getQtaNrordine() );
        rtn.setFlgIntegrativo( arg0.getFlgIntegrativo() );
        rtn.setQtaAnno( arg0.getQtaAnno() );
        // The person goes through its own mapper, while AnagCaaf is reduced to a lite primary-key
        // DTO through a static CdtMapper call.
        rtn.setPersona( gpxPersonaMapper.toDTO( arg0.getPersona() ) );
        rtn.setAnagCaaf( CdtMapper.toCdtDTOPkLite( arg0.getAnagCaaf() ) );

        // Runs only after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( rtn, arg0 );
        return rtn;
    }

    @Override
    public GpxDTO730b4[] toDTO( GpxDAC730b4[] arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        GpxDTO730b4[] rtn = new GpxDTO730b4[ arg0.length ];
        // The cache call is made once, before the loop, with the still empty result array and the
        // whole input. It comes ahead of the per-element toDTO calls, each of which maps two user
        // ids.
        cdtMapper.loadUserLogCache( rtn, arg0 );

        int i = 0;
        // Example: an input of three items with the second one null gives a three-slot array whose
        // second slot is null, because toDTO(null) returns null.
        for ( GpxDAC730b4 iter : arg0 ) {
            rtn[ i ] = toDTO( iter );
            i++;
        }

        return rtn;
    }

    @Override
    public List<GpxDTO730b4> toDTO( List<GpxDAC730b4> arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        // List capacity is preset to the input size, and the same cache-then-loop order as the
        // array variant applies.
        List<GpxDTO730b4> rtn = new ArrayList<GpxDTO730b4>( arg0.size() );
        cdtMapper.loadUserLogCache( rtn, arg0 );

        for ( GpxDAC730b4 iter : arg0 ) {
            rtn.add( toDTO( iter ) );
        }

        return rtn;
    }

    @Override
    public List<GpxDTO730b4> toDTOList( GpxDAC730b4[] arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<GpxDTO730b4> rtn = new ArrayList<GpxDTO730b4>( arg0.length );
        // Same cache-then-loop order; only the container types differ from the other collection
        // variants.
        cdtMapper.loadUserLogCache( rtn, arg0 );

        for ( GpxDAC730b4 iter : arg0 ) {
            rtn.add( toDTO( iter ) );
        }

        return rtn;
    }

    @Override
    public GpxDTO730b4[] toDTOArray( List<GpxDAC730b4> arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        GpxDTO730b4[] rtn = new GpxDTO730b4[ arg0.size() ];
        cdtMapper.loadUserLogCache( rtn, arg0 );

        int i = 0;
        for ( GpxDAC730b4 iter : arg0 ) {
            rtn[ i ] = toDTO( iter );
            i++;
        }

        return rtn;
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="toDAC(...)">
    @Override
    public GpxDAC730b4 toDAC( GpxDTO730b4 dto )
            throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, the DAC is not created with new but obtained from cdtMapper.lookup for
        // this DTO. resolveFakeProxy then runs against it before any field is written.
        GpxDAC730b4 rtn = cdtMapper.lookup( dto, GpxDAC730b4.class );
        cdtMapper.resolveFakeProxy( dto, rtn );

        rtn.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        rtn.setPkid( dto.getPkid() );
        rtn.setCRUD( dto.getCRUD() );
        rtn.setDataIns( dto.getDataIns() );
        rtn.setDataUpd( dto.getDataUpd() );
        // User ids go the other way here: the CdtDTOUserLog values are resolved back to Long ids.
        rtn.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        rtn.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        rtn.setCountUpd( dto.getCountUpd() );
        // The person is rebuilt through gpxPersonaMapper.toDAC, whereas copyFieldsFromDtoToDac
        // updates the existing person in place.
        rtn.setPersona( gpxPersonaMapper.toDAC( dto.getPersona() ) );
        rtn.setQtaAnno( dto.getQtaAnno() );
        // AnagCaaf is resolved from its DTO form to An1DACAnagrafeUnica, the reverse of the lite
        // key mapping in toDTO.
        rtn.setAnagCaaf( cdtMapper.resolve( dto.getAnagCaaf(), An1DACAnagrafeUnica.class ) );
        rtn.setFlgIntegrativo( dto.getFlgIntegrativo() );
        rtn.setQtaNrordine( dto.getQtaNrordine() );
        rtn.setDtaRicezione( dto.getDtaRicezione() );
        rtn.setQtaRate( dto.getQtaRate() );
        rtn.setQtaMese01( dto.getQtaMese01() );
        rtn.setQtaMese48( dto.getQtaMese48() );
        rtn.setFlgRidacc2( dto.getFlgRidacc2() );
        rtn.setFlgNocong( dto.getFlgNocong() );
        rtn.setCodEsitonocong( dto.getCodEsitonocong() );
        rtn.setFlgRettificativo( dto.getFlgRettificativo() );
        rtn.setDtaRicezionerett( dto.getDtaRicezionerett() );
        rtn.setCod45( dto.getCod45() );
        rtn.setQtaMese53( dto.getQtaMese53() );
        rtn.setQtaMese63( dto.getQtaMese63() );

        // As in toDTO, the row lists are copied into fresh ArrayLists and a null list stays null.
        List<GpxDTOWrapper730Riga> list10 = dto.getRigheImporto();

        if ( list10 != null ) {
            rtn.setRigheImporto( new ArrayList<GpxDTOWrapper730Riga>( list10 ) );
        } else {
            rtn.setRigheImporto( null );
        }

        List<GpxDTOWrapper730Riga> list11 = dto.getRigheImportoRett();

        if ( list11 != null ) {
            rtn.setRigheImportoRett( new ArrayList<GpxDTOWrapper730Riga>( list11 ) );
        } else {
            rtn.setRigheImportoRett( null );
        }

        rtn.setFlgInviodir( dto.getFlgInviodir() );
        rtn.setCodIntegrativo( dto.getCodIntegrativo() );
        rtn.setCodRettificativo( dto.getCodRettificativo() );

        // Runs last, after CountUpd has been copied, and receives both the DTO and the filled DAC.
        CdtMapper.resolveCountUpd( dto, rtn );
        return rtn;
    }

    @Override
    public GpxDAC730b4[] toDAC( GpxDTO730b4[] arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        // The DAC collection variants make no user-log cache call; each element simply goes
        // through toDAC, so null elements give null entries.
        GpxDAC730b4[] rtn = new GpxDAC730b4[ arg0.length ];

        int i = 0;
        for ( GpxDTO730b4 iter : arg0 ) {
            rtn[ i ] = toDAC( iter );
            i++;
        }

        return rtn;
    }

    @Override
    public List<GpxDAC730b4> toDAC( List<GpxDTO730b4> arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<GpxDAC730b4> rtn = new ArrayList<GpxDAC730b4>( arg0.size() );

        for ( GpxDTO730b4 iter : arg0 ) {
            rtn.add( toDAC( iter ) );
        }

        return rtn;
    }

    @Override
    public List<GpxDAC730b4> toDACList( GpxDTO730b4[] arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<GpxDAC730b4> rtn = new ArrayList<GpxDAC730b4>( arg0.length );

        for ( GpxDTO730b4 iter : arg0 ) {
            rtn.add( toDAC( iter ) );
        }

        return rtn;
    }

    @Override
    public GpxDAC730b4[] toDACArray( List<GpxDTO730b4> arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        GpxDAC730b4[] rtn = new GpxDAC730b4[ arg0.size() ];

        int i = 0;
        for ( GpxDTO730b4 iter : arg0 ) {
            rtn[ i ] = toDAC( iter );
            i++;
        }

        return rtn;
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="copyFieldsFromDtoToDac(...)">
    @Override
    public GpxDAC730b4 copyFieldsFromDtoToDac( GpxDTO730b4 dto, GpxDAC730b4 dst )
            throws WebException {
        // A null dto returns null and leaves dst untouched. Otherwise dst must be non-null,
        // because its setters are called directly, and the same dst object is returned.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dst );

        dst.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dst.setPkid( dto.getPkid() );
        dst.setCRUD( dto.getCRUD() );
        dst.setDataIns( dto.getDataIns() );
        dst.setDataUpd( dto.getDataUpd() );
        dst.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dst.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dst.setCountUpd( dto.getCountUpd() );

        // A null person in the DTO clears the DAC's person. Otherwise the existing DAC person is
        // kept and updated in place; only when the DAC has none is one first obtained via
        // cdtMapper.lookup.
        if ( dto.getPersona() != null ) {
            if ( dst.getPersona() == null ) {
                dst.setPersona( cdtMapper.lookup( dto.getPersona(), GpxDACPersona.class ) );
            }
            gpxPersonaMapper.copyFieldsFromDtoToDac( dto.getPersona(), dst.getPersona() );
        } else {
            dst.setPersona( null );
        }

        dst.setQtaAnno( dto.getQtaAnno() );
        dst.setAnagCaaf( cdtMapper.resolve( dto.getAnagCaaf(), An1DACAnagrafeUnica.class ) );
        dst.setFlgIntegrativo( dto.getFlgIntegrativo() );
        dst.setQtaNrordine( dto.getQtaNrordine() );
        dst.setDtaRicezione( dto.getDtaRicezione() );
        dst.setQtaRate( dto.getQtaRate() );
        dst.setQtaMese01( dto.getQtaMese01() );
        dst.setQtaMese48( dto.getQtaMese48() );
        dst.setFlgRidacc2( dto.getFlgRidacc2() );
        dst.setFlgNocong( dto.getFlgNocong() );
        dst.setCodEsitonocong( dto.getCodEsitonocong() );
        dst.setFlgRettificativo( dto.getFlgRettificativo() );
        dst.setDtaRicezionerett( dto.getDtaRicezionerett() );
        dst.setCod45( dto.getCod45() );
        dst.setQtaMese53( dto.getQtaMese53() );
        dst.setQtaMese63( dto.getQtaMese63() );

        // When dst already holds a row list, it is cleared and refilled, so the same list object
        // stays attached to dst. Example: dst rows [a, b] and dto rows [c] leave dst holding that
        // same list with just [c]. A null dto list instead replaces it with null.
        if ( dst.getRigheImporto() != null ) {
            List<GpxDTOWrapper730Riga> list1 = dto.getRigheImporto();

            if ( list1 != null ) {
                dst.getRigheImporto().clear();
                dst.getRigheImporto().addAll( list1 );
            } else {
                dst.setRigheImporto( null );
            }
        } else {
            // When dst has no list, a non-null dto list is copied into a new ArrayList, while a
            // null one leaves dst's list null.
            List<GpxDTOWrapper730Riga> list1 = dto.getRigheImporto();

            if ( list1 != null ) {
                dst.setRigheImporto( new ArrayList<GpxDTOWrapper730Riga>( list1 ) );
            }
        }

        // The rectification rows follow the same rules as RigheImporto above.
        if ( dst.getRigheImportoRett() != null ) {
            List<GpxDTOWrapper730Riga> list2 = dto.getRigheImportoRett();

            if ( list2 != null ) {
                dst.getRigheImportoRett().clear();
                dst.getRigheImportoRett().addAll( list2 );
            } else {
                dst.setRigheImportoRett( null );
            }
        } else {
            List<GpxDTOWrapper730Riga> list2 = dto.getRigheImportoRett();

            if ( list2 != null ) {
                dst.setRigheImportoRett( new ArrayList<GpxDTOWrapper730Riga>( list2 ) );
            }
        }

        dst.setFlgInviodir( dto.getFlgInviodir() );
        dst.setCodIntegrativo( dto.getCodIntegrativo() );
        dst.setCodRettificativo( dto.getCodRettificativo() );

        // As in toDAC, this runs after every field, including CountUpd, has been copied.
        CdtMapper.resolveCountUpd( dto, dst );
        return dst;
    }
}

//</editor-fold>
