-- Example rows for trying the TBS service by hand against the ASAP stand-in (README, "tbs"); the tests
-- put in their own rows. psql -h localhost -p 5433 -U asap asap -f stubs/asap/example.sql
INSERT INTO asap.circuit_facility (designator, circuit_activity_ind, v5id, ip_address, slot, porta_fisica, porta_logica,
    name_dslam, model_dslam, vendor_name, svlan, cvlan, downstream, upstream, modelo_placa, nasip, armario, tecnologia)
VALUES ('CTA-81234567-069', 'N', 'V5-10', '10.20.30.40', '3', '12', '4012', 'DSLAM-CTA-01', 'MA5600', 'HUAWEI', '1012', '212',
    '102400', '51200', 'H80BVDPM', '172.16.0.1', 'ARM-01', 'VDSL')
ON CONFLICT DO NOTHING;

INSERT INTO asap.equipment_resource (equipment_id, name_hl, vendor_hl, hostname, nasip, site, ip_address, mascara_ip, gerencia,
    v5id, stack_vlan, vlan_vod, vlan_voip, tipo_categoria_vlan, external_network_owner, fusion)
VALUES (501, 'HL-CTA-01', 'CISCO', 'olt-cta-01', '172.16.0.9', 'CTA', '10.1.1.9', '255.255.255.0', 'GER-SUL', 'V5-77', 300,
    1501, 1502, 'N:1', 'VIVO2', 'SIM')
ON CONFLICT DO NOTHING;
INSERT INTO asap.cabinet_splitter (armario, splitter_1n, equipment_id) VALUES ('ARM-01', 'SPL-3', 501) ON CONFLICT DO NOTHING;

INSERT INTO asap.equipment (equipment_id, equipment_id_pai, state_code, site, hostname, nasip, origem, equipment_acronym,
    vendor_name, equipment_name, equipspec_type, mounting_position_number)
VALUES (100, null, 'PR', 'CTA-CENTRO', 'OLT-CTA-01', '172.16.0.9', 'SIGITM', 'MA5800', 'HUAWEI', 'OLT CTA 01', 'OLT', null),
       (101, 100, null, null, null, null, null, 'SLOT', null, 'GPON 1', null, '1'),
       (102, 101, null, null, null, null, null, 'SUB', null, 'GPON 1/0', null, '0'),
       (103, 102, null, null, null, null, null, 'PORT', null, 'PON 0', null, '0'),
       (104, 102, null, null, null, null, null, 'PORT', null, 'PON 1', null, '1')
ON CONFLICT DO NOTHING;
